/*
 * Static setters that copy injected dependencies into fields of an AccountOverviewFragment; each
 * method writes one field and keeps no state.
 */
package accounts.overview.inject;

import app.dashboard.PaymentNavigator;

import app.transactions.FeatureToggles;

import com.priletia.app.accounts.overview.fragment.AccountOverviewFragment;

import roles.RoleBasedFunctionality;

public final class AccountOverviewFieldInjector {
    public static void injectNavigator(AccountOverviewFragment instance, PaymentNavigator navigator) {
        // Overwrites any earlier value; a null instance throws NullPointerException here.
        instance.paymentButtonViewUtils = navigator;
    }

    public static void injectViewModelFactory(AccountOverviewFragment instance, RoleBasedFunctionality roleBasedFunctionality) {
        instance.roleBasedFunctionality = roleBasedFunctionality;
    }

    public static void injectPresenter(AccountOverviewFragment instance, FeatureToggles featureToggles) {
        instance.navigationHelper = featureToggles;
    }
}
