package app.investments.results;

/**
 * Fills a NetResultsDialog's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ResultsDetailInjector {
    void injectNetResultsDialog(app.investments.results.NetResultsDialog fragment);
}
