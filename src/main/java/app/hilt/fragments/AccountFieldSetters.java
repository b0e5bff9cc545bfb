/*
 * Static setters that assign a LifeInsuranceOverviewFragment's navigationDelegate and repository
 * fields directly, with no null checks; each call overwrites whatever value the field held before.
 */
package app.hilt.fragments;

import portfolios.PortfoliosActivityRepository;

import ui.navigation.FragmentNavigator;

public final class AccountFieldSetters {

    public static void setHost(
            LifeInsuranceOverviewFragment paymentSelectorFragment,
            FragmentNavigator containerFragment) {
        paymentSelectorFragment.navigationDelegate = containerFragment;
    }

    public static void setService(
            LifeInsuranceOverviewFragment paymentSelectorFragment,
            PortfoliosActivityRepository lifeInsuranceTransactionComponent) {
        paymentSelectorFragment.repository = lifeInsuranceTransactionComponent;
    }
}
