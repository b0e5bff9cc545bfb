/*
 * Builds the OkHttpClient by handing an OkHttpClient.Builder to NetworkModule.buildOkHttpClient,
 * resolving the builder on each get() and rejecting a null client. AuthenticatorProvider returns
 * this builder type after configuring one, and the client is ApiServiceProvider's second input for
 * Retrofit.
 */
package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientProvider implements dagger.internal.Factory<okhttp3.OkHttpClient> {
  private final javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider;
  public OkHttpClientProvider(javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider) {
    this.builderProvider = builderProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOkHttpClient(builderProvider.get());
  }

  public static OkHttpClientProvider create(javax.inject.Provider<okhttp3.OkHttpClient.Builder> builderProvider) {
    return new OkHttpClientProvider(builderProvider);
  }

  public static okhttp3.OkHttpClient provideOkHttpClient(okhttp3.OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildOkHttpClient(builder));
  }
}
