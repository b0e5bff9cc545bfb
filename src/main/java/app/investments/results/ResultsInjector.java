package app.investments.results;

/**
 * Fills a ResultsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ResultsInjector {
    void z0(app.investments.results.ResultsFragment fragment);
    void q(app.investments.results.ResultsPositionsFragment fragment);
}
