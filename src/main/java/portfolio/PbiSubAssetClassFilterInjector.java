package portfolio;

/**
 * Fills a PbiSubAssetClassFilterFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface PbiSubAssetClassFilterInjector {
    void injectPbiSubAssetClassFilterFragment(portfolio.PbiSubAssetClassFilterFragment fragment);
}
