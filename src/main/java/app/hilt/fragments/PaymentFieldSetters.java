package app.hilt.fragments;

import app.portfolios.PortfoliosActivityRepository;

import ui.navigation.FragmentNavigator;

public final class PaymentFieldSetters {

    public static void setHost(
            LifeInsuranceFragment2 paymentDataFragment,
            FragmentNavigator containerFragment) {
        // Plain field assignment with no null check; null clears the navigation delegate.
        paymentDataFragment.navigationDelegate = containerFragment;
    }

    public static void setService(
            LifeInsuranceFragment2 paymentDataFragment,
            PortfoliosActivityRepository lifeInsuranceTransactionComponent) {
        // Plain field assignment with no null check; null clears the repository.
        paymentDataFragment.repository = lifeInsuranceTransactionComponent;
    }
}
