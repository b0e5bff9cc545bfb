/*
 * Dagger factory that wraps a PaymentSigningApi, the type RemoteDataStoreFactory builds, into a
 * PaymentInitiationService through NewPaymentModule.
 */
package app.di.factories2;

import accountrepository.PaymentInitiationService;
import payment.api.PaymentSigningApi;

public final class PresenterFactory implements dagger.internal.Factory<PaymentInitiationService> {
  private final javax.inject.Provider<PaymentSigningApi> paymentSigningApiProvider;
  public PresenterFactory(javax.inject.Provider<PaymentSigningApi> paymentSigningApiProvider) {
    this.paymentSigningApiProvider = paymentSigningApiProvider;
  }

  @Override
  public PaymentInitiationService get() {
    // Each get reads the api from its provider, then delegates to provide.
    return provide(paymentSigningApiProvider.get());
  }

  public static PresenterFactory create(javax.inject.Provider<PaymentSigningApi> paymentSigningApiProvider) {
    return new PresenterFactory(paymentSigningApiProvider);
  }

    public static PaymentInitiationService provide(PaymentSigningApi paymentSigningApi) {
        // Delegates to provideNewPaymentInitiationRepository; checkNotNullFromProvides throws if
        // the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.provideNewPaymentInitiationRepository(paymentSigningApi));
    }
}
