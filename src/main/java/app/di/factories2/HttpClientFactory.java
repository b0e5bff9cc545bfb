/*
 * Dagger factory that creates the DebtorAccountApi from Retrofit through DebtorModule;
 * ApiServiceFactory takes that api as input.
 */
package app.di.factories2;

import app.network.api.DebtorAccountApi;

public final class HttpClientFactory implements dagger.internal.Factory<DebtorAccountApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public HttpClientFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DebtorAccountApi get() {
    // Fetches Retrofit from the provider on each call.
    return provide(retrofitProvider.get());
  }

  public static HttpClientFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new HttpClientFactory(retrofitProvider);
  }

    public static DebtorAccountApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to provideDebtorService; a null return makes checkNotNullFromProvides throw.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DebtorModule.INSTANCE.provideDebtorService(retrofit));
    }
}
