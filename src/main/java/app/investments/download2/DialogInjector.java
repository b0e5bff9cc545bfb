package app.investments.download2;

/**
 * HiltFragmentTwo casts the result of j() to this. Components must implement it.
 */
public interface DialogInjector {
    void S0(PortfoliosFragment portfoliosFragment);
}
