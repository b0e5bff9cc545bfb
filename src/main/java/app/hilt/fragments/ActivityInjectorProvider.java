package app.hilt.fragments;

/**
 * Casting target for the component in BaseComponentFragment.inject.
 */
public interface ActivityInjectorProvider {
    void Q0 (AllInsurancesFragment allInsurancesFragment);
}
