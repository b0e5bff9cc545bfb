/*
 * Dagger factory that turns a Retrofit client into a FactsheetApi by handing it to
 * ApiProvider.INSTANCE.provideService. Each get call fetches the client from the injected provider
 * and calls provideService again, and nothing is cached here.
 */
package app.network2;

import retrofit2.Retrofit;
import factsheet.FactsheetApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PulsarServiceProvider implements Factory<FactsheetApi> {
  private final javax.inject.Provider<Retrofit> apiClientProvider;
  public PulsarServiceProvider(javax.inject.Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FactsheetApi get() {
    return provide(apiClientProvider.get());
  }

  public static PulsarServiceProvider create(javax.inject.Provider<Retrofit> apiClientProvider) {
    return new PulsarServiceProvider(apiClientProvider);
  }


    public static FactsheetApi provide(Retrofit apiClient) {
        // checkNotNullFromProvides throws a NullPointerException if provideService returns null,
        // so get never hands back null.
        return Preconditions.checkNotNullFromProvides(app.network2.ApiProvider.INSTANCE.provideService(apiClient));
    }
}
