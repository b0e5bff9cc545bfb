/*
 * Dagger factory that yields a PaymentsOverviewApi built from a Retrofit. get() fetches a Retrofit
 * from its provider on every call and hands it to createProvider. createProvider has
 * RetrofitServiceFactory build the service and throws if that returns null.
 */
package app.network;

import retrofit2.Retrofit;
import app.payments.overview.PaymentsOverviewApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory<PaymentsOverviewApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public SessionProviderFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsOverviewApi get() {
    return createProvider(retrofitProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same provider.
   */
  public static SessionProviderFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SessionProviderFactory(retrofitProvider);
  }

    /**
     * Builds the API service from retrofit and passes it through Preconditions.c before returning it.
     */
    public static PaymentsOverviewApi createProvider(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(RetrofitServiceFactory.INSTANCE.createApiService(retrofit));
    }
}
