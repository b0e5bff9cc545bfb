package app.investments.download2;

/**
 * HiltFragmentThree casts the result of j() to this. Components must implement it.
 */
public interface SettingsInjector {
    void k0(PortfolioSwitchFragment portfolioSwitchFragment);
}
