package app.investments.download2;

/**
 * HiltFragmentTwo casts the result of generatedComponent() to this. Components must implement it.
 */
public interface DialogInjector {
    void injectPortfoliosFragment(PortfoliosFragment portfoliosFragment);
}
