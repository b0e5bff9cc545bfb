/*
 * Static setter that stores a PortfoliosActivityRepository in PortfolioSwitchFragment.repository.
 */
package app.investments.download2;

import portfolios.PortfoliosActivityRepository;

public final class ScreenMembersInjector {
    public static void setHelper(PortfolioSwitchFragment instance, PortfoliosActivityRepository helper) {
        instance.repository = helper;
    }
}
