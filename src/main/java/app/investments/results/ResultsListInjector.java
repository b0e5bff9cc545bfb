package app.investments.results;

/**
 * Fills a GrossResultsDialog's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ResultsListInjector {
    void injectGrossResultsDialog(app.investments.results.GrossResultsDialog fragment);
}
