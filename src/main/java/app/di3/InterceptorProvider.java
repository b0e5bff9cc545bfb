/*
 * Supplies the GsonConverterFactory from NetworkModule.provideGsonConverterFactory without inputs,
 * throwing NullPointerException on null. It is the converter input ClientBuilderProvider passes to
 * createRetrofitBuilder.
 */
package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorProvider implements dagger.internal.Factory<retrofit2.converter.gson.GsonConverterFactory> {
  public InterceptorProvider() {
  }

  @Override
  public retrofit2.converter.gson.GsonConverterFactory get() {
    return provideInterceptor();
  }

  public static InterceptorProvider create() {
    return new InterceptorProvider();
  }

  public static retrofit2.converter.gson.GsonConverterFactory provideInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonConverterFactory());
  }
}
