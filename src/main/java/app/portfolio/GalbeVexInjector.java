package app.portfolio;

/**
 * Fills a GalbeVexFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface GalbeVexInjector {
    void u0(portfolio.GalbeVexFragment fragment);
}
