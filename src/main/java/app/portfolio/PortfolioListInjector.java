package app.portfolio;

/**
 * Fills a AllPositionsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PortfolioListInjector {
    void injectAllPositionsFragment(portfolio.AllPositionsFragment fragment);
}
