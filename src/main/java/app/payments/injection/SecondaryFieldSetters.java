package app.payments.injection;

import connectivity.ConnectivityChecker;

import app.transactions.FeatureToggles;

/**
 * Writes straight into BeneficiaryListFragment2 fields, which must stay visible to this package.
 */
public final class SecondaryFieldSetters {

    public static void setNavigator(
            BeneficiaryListFragment2 instance, ConnectivityChecker navigator) {
        instance.navigator = navigator;
    }

    public static void setPresenter(
            BeneficiaryListFragment2 instance, FeatureToggles presenter) {
        instance.presenter = presenter;
    }
}
