package app.portfolio;

/**
 * Fills a PortfolioAssetClassFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PortfolioFragmentInjector {
    void injectPortfolioAssetClassFragment(portfolio.PortfolioAssetClassFragment fragment);
}
