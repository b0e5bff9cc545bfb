/*
 * Static setters that write an AllInsurancesFragment's navigationDelegate and toggles fields by
 * plain assignment, overwriting any earlier value; setCallback takes the app.transactions
 * FeatureToggles type.
 */
package app.hilt.fragments;

import app.transactions.FeatureToggles;

import ui.navigation.FragmentNavigator;

public final class ActivityFieldSetters {

    public static void setHost(
            AllInsurancesFragment allInsurancesFragment,
            FragmentNavigator containerFragment) {
        allInsurancesFragment.navigationDelegate = containerFragment;
    }

    public static void setCallback(
            AllInsurancesFragment allInsurancesFragment,
            FeatureToggles binding) {
        allInsurancesFragment.toggles = binding;
    }
}
