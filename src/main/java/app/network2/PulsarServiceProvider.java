package app.network2;

import app.annotation.ApiClient;
import factsheet.FactsheetApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

/**
 * Static factory that builds the FactsheetApi from the given ApiClient through
 * ApiProvider.Companion.
 */
public final class PulsarServiceProvider implements Factory<FactsheetApi> {
  private final javax.inject.Provider<ApiClient> apiClientProvider;
  public PulsarServiceProvider(javax.inject.Provider<ApiClient> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FactsheetApi get() {
    return provide(apiClientProvider.get());
  }

  public static PulsarServiceProvider create(javax.inject.Provider<ApiClient> apiClientProvider) {
    return new PulsarServiceProvider(apiClientProvider);
  }


    public static FactsheetApi provide(ApiClient apiClient) {
        return Preconditions.checkNotNullFromProvides(app.network2.ApiProvider.Companion.provideService(apiClient));
    }
}
