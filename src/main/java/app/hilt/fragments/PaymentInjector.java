package app.hilt.fragments;

/**
 * Casting target for the component in PaymentInjectedFragment.injectOnce.
 */
public interface PaymentInjector {
    void injectPayment(LifeInsuranceFragment2 paymentDataFragment);
}
