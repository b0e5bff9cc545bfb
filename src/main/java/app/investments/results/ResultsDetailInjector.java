package app.investments.results;

/**
 * Fills a NetResultsDialog's dependencies; ApplicationComponentBase implements this interface.
 */
public interface ResultsDetailInjector {
    void V0(app.investments.results.NetResultsDialog fragment);
}
