/*
 * Produces a Retrofit.Builder from NetworkModule.createRetrofitBuilder, given an Android Context
 * and a Gson converter factory resolved from their Providers on every get(). The converter factory
 * is the type InterceptorProvider produces. ApiServiceProvider pairs a builder of this type with
 * an OkHttpClient to build Retrofit. A null builder from the module throws NullPointerException
 * instead of being returned.
 */
package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientBuilderProvider implements dagger.internal.Factory<retrofit2.Retrofit.Builder> {
  private final javax.inject.Provider<android.content.Context> contextProvider;
  private final javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider;
  public ClientBuilderProvider(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider) {
    this.contextProvider = contextProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  @Override
  public retrofit2.Retrofit.Builder get() {
    // The Context is resolved first and the converter factory second, matching
    // createRetrofitBuilder's parameter order.
    return provideClientBuilder(contextProvider.get(), converterFactoryProvider.get());
  }

  public static ClientBuilderProvider create(javax.inject.Provider<android.content.Context> contextProvider, javax.inject.Provider<retrofit2.converter.gson.GsonConverterFactory> converterFactoryProvider) {
    return new ClientBuilderProvider(contextProvider, converterFactoryProvider);
  }

  public static retrofit2.Retrofit.Builder provideClientBuilder(android.content.Context context, retrofit2.converter.gson.GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofitBuilder(context, converterFactory));
  }
}
