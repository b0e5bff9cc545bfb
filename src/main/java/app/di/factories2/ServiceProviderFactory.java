/*
 * Dagger factory that creates a PaymentInitiationApi from Retrofit through
 * PaymentRepositoryModule; ViewModelFactory consumes this api.
 */
package app.di.factories2;

import app.network.api.PaymentInitiationApi;

public final class ServiceProviderFactory implements dagger.internal.Factory<PaymentInitiationApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public ServiceProviderFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentInitiationApi get() {
    // Each get fetches Retrofit from the provider.
    return provide(retrofitProvider.get());
  }

  public static ServiceProviderFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ServiceProviderFactory(retrofitProvider);
  }

    public static PaymentInitiationApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to providePaymentInitiationService; checkNotNullFromProvides throws if the
        // module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentInitiationService(retrofit));
    }
}
