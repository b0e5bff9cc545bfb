package paymentsigning;

/**
 * Fills a PaymentSigningPinFragment's dependencies; ApplicationComponentBase implements this
 * interface and BasePinFragment calls it once, on the first attach.
 */
public interface PaymentSigningPinFragmentInjector {
    void C1(com.priletia.feature.paymentsigning.ui.PaymentSigningPinFragment fragment);
}
