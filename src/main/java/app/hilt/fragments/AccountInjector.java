/*
 * Cast target in AccountInjectedFragment.injectOnce; it injects a LifeInsuranceOverviewFragment.
 */
package app.hilt.fragments;

public interface AccountInjector {
    void injectLifeInsuranceOverviewFragment(LifeInsuranceOverviewFragment paymentSelectorFragment);
}
