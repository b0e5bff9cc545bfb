/*
 * Cast target in PaymentInjectedFragment.injectOnce for injecting a LifeInsuranceFragment.
 */
package app.hilt.fragments;

import com.priletia.feature.galbevex.life_insurance.fragment.LifeInsuranceFragment;

public interface PaymentInjector {
    void injectLifeInsuranceFragment(LifeInsuranceFragment paymentDataFragment);
}
