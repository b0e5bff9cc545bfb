/*
 * Dagger factory that builds a PaymentSigningApi from Retrofit through NewPaymentModule;
 * PresenterFactory takes this api as input.
 */
package app.di.factories2;

import payment.api.PaymentSigningApi;

public final class RemoteDataStoreFactory implements dagger.internal.Factory<PaymentSigningApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public RemoteDataStoreFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentSigningApi get() {
    // Reads the Retrofit provider on every get.
    return provide(retrofitProvider.get());
  }

  public static RemoteDataStoreFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RemoteDataStoreFactory(retrofitProvider);
  }

    public static PaymentSigningApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to provideNewPaymentInitiationRetrofitService; a null return makes
        // checkNotNullFromProvides throw.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.provideNewPaymentInitiationRetrofitService(retrofit));
    }
}
