package app.portfolio;

/**
 * Fills a GalbeVexFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface GalbeVexInjector {
    void injectGalbeVexFragment(portfolio.GalbeVexFragment fragment);
}
