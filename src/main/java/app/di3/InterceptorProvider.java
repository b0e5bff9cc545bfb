package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorProvider implements dagger.internal.Factory {
  // Returns the converter factory from NetworkModule.provideGsonConverterFactory; takes no inputs.
  public static retrofit2.converter.gson.GsonConverterFactory provideInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideGsonConverterFactory());
  }
}
