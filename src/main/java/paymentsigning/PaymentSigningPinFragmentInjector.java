package paymentsigning;

/**
 * Fills a PaymentSigningPinFragment's dependencies; ApplicationComponentBase implements this
 * interface and BasePinFragment calls it once, on the first attach.
 */
public interface PaymentSigningPinFragmentInjector {
    void injectPaymentSigningPinFragment(com.priletia.feature.paymentsigning.ui.PaymentSigningPinFragment fragment);

    /** The French signing screen, injected through HiltPaymentSigningPinFragment. */
    void injectPaymentSigningPinFRFragment(com.priletia.app.login.pinpages.transactionsignin.PaymentSigningPinFRFragment fragment);
}
