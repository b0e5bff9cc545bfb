package app.investments.download2;

/**
 * HiltFragmentThree casts the result of generatedComponent() to this. Components must implement it.
 */
public interface SettingsInjector {
    void injectPortfolioSwitchFragment(PortfolioSwitchFragment portfolioSwitchFragment);
}
