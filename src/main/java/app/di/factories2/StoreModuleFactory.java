/*
 * Dagger factory that creates the SigningApi from Retrofit through PaymentRepositoryModule;
 * StoreFactory takes this api as input.
 */
package app.di.factories2;

import app.network.api.SigningApi;

public final class StoreModuleFactory implements dagger.internal.Factory<SigningApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public StoreModuleFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SigningApi get() {
    // Fetches Retrofit from its provider on every get.
    return provide(retrofitProvider.get());
  }

  public static StoreModuleFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new StoreModuleFactory(retrofitProvider);
  }

    public static SigningApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to providePaymentSigningCommonService; checkNotNullFromProvides throws on
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSigningCommonService(retrofit));
    }
}
