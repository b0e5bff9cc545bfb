package app.investments.results;

/**
 * Fills a ResultsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ResultsInjector {
    void injectResultsFragment(app.investments.results.ResultsFragment fragment);
    void injectResultsPositionsFragment(app.investments.results.ResultsPositionsFragment fragment);
}
