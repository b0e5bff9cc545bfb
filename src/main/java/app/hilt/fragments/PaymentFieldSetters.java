/*
 * Static setters that assign the navigationDelegate and repository fields of the feature module's
 * LifeInsuranceFragment directly; a later call replaces an earlier value, and null passes through
 * unchecked.
 */
package app.hilt.fragments;

import com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment;

import portfolios.PortfoliosActivityRepository;

import ui.navigation.FragmentNavigator;

public final class PaymentFieldSetters {

    public static void setHost(
            LifeInsuranceFragment paymentDataFragment,
            FragmentNavigator containerFragment) {
        paymentDataFragment.navigationDelegate = containerFragment;
    }

    public static void setService(
            LifeInsuranceFragment paymentDataFragment,
            PortfoliosActivityRepository lifeInsuranceTransactionComponent) {
        paymentDataFragment.repository = lifeInsuranceTransactionComponent;
    }
}
