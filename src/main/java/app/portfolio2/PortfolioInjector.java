package app.portfolio2;

/**
 * Fills a PositionDetailsFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PortfolioInjector {
    void injectPositionDetailsFragment(portfolio.PositionDetailsFragment fragment);
}
