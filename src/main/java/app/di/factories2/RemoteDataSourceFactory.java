/*
 * Dagger factory that creates a SepaTransferApi from Retrofit through NewPaymentModule;
 * ObserverFactory consumes this api.
 */
package app.di.factories2;

import payment.api.SepaTransferApi;

public final class RemoteDataSourceFactory implements dagger.internal.Factory<SepaTransferApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public RemoteDataSourceFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SepaTransferApi get() {
    // Fetches Retrofit from its provider on each call.
    return provide(retrofitProvider.get());
  }

  public static RemoteDataSourceFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new RemoteDataSourceFactory(retrofitProvider);
  }

    public static SepaTransferApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to providePaymentEditRetrofitService; checkNotNullFromProvides throws on null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.providePaymentEditRetrofitService(retrofit));
    }
}
