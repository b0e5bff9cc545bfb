package app.investments.download2;

/**
 * HiltFragmentThree casts the result of j() to this. Components must implement it.
 */
public interface SettingsInjector {
    void injectPortfolioSwitchFragment(PortfolioSwitchFragment portfolioSwitchFragment);
}
