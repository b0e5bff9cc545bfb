/*
 * Combines a Retrofit.Builder and an OkHttpClient into a Retrofit via NetworkModule.buildRetrofit.
 * Both are fetched from their Providers on every get(), and the call throws if the module returns
 * null. The builder and client match what ClientBuilderProvider and OkHttpClientProvider produce.
 * The Retrofit it returns is the input of ApiClientProvider, PreferencesProvider and
 * TokenStoreProvider.
 */
package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceProvider implements dagger.internal.Factory<retrofit2.Retrofit> {
  private final javax.inject.Provider<retrofit2.Retrofit.Builder> builderProvider;
  private final javax.inject.Provider<okhttp3.OkHttpClient> clientProvider;
  public ApiServiceProvider(javax.inject.Provider<retrofit2.Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // The builder is resolved before the client; if the builder Provider throws, the client is
    // never requested.
    return provideApiService(builderProvider.get(), clientProvider.get());
  }

  public static ApiServiceProvider create(javax.inject.Provider<retrofit2.Retrofit.Builder> builderProvider, javax.inject.Provider<okhttp3.OkHttpClient> clientProvider) {
    return new ApiServiceProvider(builderProvider, clientProvider);
  }

  public static retrofit2.Retrofit provideApiService(retrofit2.Retrofit.Builder builder,
      okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildRetrofit(builder, client));
  }
}
