/*
 * Supplies an IncomesApi made from a Retrofit instance: get pulls the Retrofit from the injected
 * provider and passes it to provide, which asks NetworkModule for the service.
 */
package app.di4;

import retrofit2.Retrofit;
import app.investment.api.IncomesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory<IncomesApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ApiClientFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IncomesApi get() {
    return provide(retrofitProvider.get());
  }

  public static ApiClientFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ApiClientFactory(retrofitProvider);
  }

    /**
     * Gets the IncomesApi from NetworkModule.instance, built from the given Retrofit.
     */
    public static IncomesApi provide(Retrofit retrofit) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException
        // instead of returning null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideService(retrofit));
    }
}
