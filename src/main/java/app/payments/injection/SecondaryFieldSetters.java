/*
 * Two static setters fill in a ClientSwitcherModel: setNavigator assigns its connectivity field
 * directly, while setPresenter goes through setTracker, so whatever that setter does also applies.
 */
package app.payments.injection;

import network.ConnectivityChecker;

import app.transactions.FeatureToggles;

/**
 * Writes straight into ClientSwitcherModel (the creditor pager's page) fields.
 */
public final class SecondaryFieldSetters {

    public static void setNavigator(
            ClientSwitcherModel instance, ConnectivityChecker navigator) {
        instance.connectivity = navigator;
    }

    public static void setPresenter(
            ClientSwitcherModel instance, FeatureToggles presenter) {
        instance.setTracker(presenter);
    }
}
