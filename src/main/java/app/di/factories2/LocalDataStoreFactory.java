/*
 * Dagger factory that builds a DebitAccountApi from Retrofit through NewPaymentModule;
 * GatewayFactory takes this api as input.
 */
package app.di.factories2;

import payment.api.DebitAccountApi;

public final class LocalDataStoreFactory implements dagger.internal.Factory<DebitAccountApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public LocalDataStoreFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DebitAccountApi get() {
    // Reads the Retrofit provider on every get.
    return provide(retrofitProvider.get());
  }

  public static LocalDataStoreFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new LocalDataStoreFactory(retrofitProvider);
  }

    public static DebitAccountApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to provideNewDebtorRetrofitService; checkNotNullFromProvides throws if it
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.provideNewDebtorRetrofitService(retrofit));
    }
}
