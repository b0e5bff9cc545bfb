/*
 * Turns a Retrofit instance into the OobApi through ApiServiceModule.provideOobService, resolving
 * the Retrofit Provider on each get() and rejecting a null result. Its Retrofit input is the type
 * ApiServiceProvider produces, and its OobApi is one of GsonRequestProvider's inputs.
 */
package app.di3;

import dagger.internal.Preconditions;
import oob.stub.OobApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientProvider implements dagger.internal.Factory<OobApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public ApiClientProvider(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OobApi get() {
    return provideApiClient(retrofitProvider.get());
  }

  public static ApiClientProvider create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiClientProvider(retrofitProvider);
  }

  public static OobApi provideApiClient(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideOobService(retrofit));
  }
}
