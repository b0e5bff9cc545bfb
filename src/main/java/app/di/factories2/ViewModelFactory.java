/*
 * Dagger factory that wraps the PaymentInitiationApi built by ServiceProviderFactory into a
 * PaymentInitiationSubmitter through PaymentRepositoryModule.
 */
package app.di.factories2;

import accountrepository.PaymentInitiationSubmitter;
import app.network.api.PaymentInitiationApi;

public final class ViewModelFactory implements dagger.internal.Factory<PaymentInitiationSubmitter> {
  /**
   * The api passed to provide.
   */
  private final javax.inject.Provider<PaymentInitiationApi> paymentInitiationApiProvider;
  public ViewModelFactory(javax.inject.Provider<PaymentInitiationApi> paymentInitiationApiProvider) {
    this.paymentInitiationApiProvider = paymentInitiationApiProvider;
  }

  @Override
  public PaymentInitiationSubmitter get() {
    // Pulls the api from its provider on every call.
    return provide(paymentInitiationApiProvider.get());
  }

  public static ViewModelFactory create(javax.inject.Provider<PaymentInitiationApi> paymentInitiationApiProvider) {
    return new ViewModelFactory(paymentInitiationApiProvider);
  }

    public static PaymentInitiationSubmitter provide(PaymentInitiationApi paymentInitiationApi) {
        // Delegates to providePaymentInitiationRepository; checkNotNullFromProvides throws if the
        // module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentInitiationRepository(paymentInitiationApi));
    }
}
