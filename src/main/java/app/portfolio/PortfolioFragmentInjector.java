package app.portfolio;

/**
 * Fills a PortfolioAssetClassFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PortfolioFragmentInjector {
    void k(portfolio.PortfolioAssetClassFragment fragment);
}
