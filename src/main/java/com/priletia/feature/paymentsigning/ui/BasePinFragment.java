package com.priletia.feature.paymentsigning.ui;

import dagger.hilt.internal.UnsafeCasts;

import paymentsigning.PaymentSigningPinFragmentInjector;

/**
 * Hilt base of PaymentSigningPinFragment: the common signing screen (its layout, context wrapper
 * and component come from PaymentSigningCommonFragment and base.BaseFragment); this class only
 * injects the screen once, on the first attach, through its own injector.
 */
public abstract class BasePinFragment extends PaymentSigningCommonFragment {

    @Override
    public void injectFragment() {
        if (!injected) {
            injected = true;
            ((PaymentSigningPinFragmentInjector) generatedComponent())
                    .injectPaymentSigningPinFragment((PaymentSigningPinFragment) UnsafeCasts.<Object>unsafeCast(this));
        }
    }
}
