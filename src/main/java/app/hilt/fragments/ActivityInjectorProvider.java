/*
 * Cast target in BaseComponentFragment.inject for injecting an AllInsurancesFragment.
 */
package app.hilt.fragments;

public interface ActivityInjectorProvider {
    void injectAllInsurancesFragment (AllInsurancesFragment allInsurancesFragment);
}
