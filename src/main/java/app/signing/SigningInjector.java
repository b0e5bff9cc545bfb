package app.signing;

/**
 * Fills a PaymentSigningPinFRFragment's dependencies; ApplicationComponentBase implements this interface.
 */
public interface SigningInjector {
    void injectPaymentSigningPinFRFragment(com.priletia.app.login.pinpages.transactionsignin.PaymentSigningPinFRFragment fragment);
}
