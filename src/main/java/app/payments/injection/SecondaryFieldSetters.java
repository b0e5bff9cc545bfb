package app.payments.injection;

import connectivity.ConnectivityChecker;

import app.transactions.FeatureToggles;

/**
 * Writes straight into ClientSwitcherModel fields, which must stay visible to this package.
 */
public final class SecondaryFieldSetters {

    public static void setNavigator(
            ClientSwitcherModel instance, ConnectivityChecker navigator) {
        instance.navigator = navigator;
    }

    public static void setPresenter(
            ClientSwitcherModel instance, FeatureToggles presenter) {
        instance.presenter = presenter;
    }
}
