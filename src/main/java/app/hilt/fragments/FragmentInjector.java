/*
 * Cast target in TransferInjectedFragment.injectOnce; it injects a SwitchLifeInsuranceFragment.
 */
package app.hilt.fragments;

public interface FragmentInjector {
    void injectSwitchLifeInsuranceFragment(SwitchLifeInsuranceFragment paramSwitchLifeInsuranceFragment);
}
