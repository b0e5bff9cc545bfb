package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InterceptorProvider implements dagger.internal.d_2 {
  // Returns the converter factory from NetworkModule.provideGsonConverterFactory; takes no inputs.
  public static Hk.a_2 provideInterceptor() {
    return Preconditions.c(NetworkModule.INSTANCE.provideGsonConverterFactory());
  }
}
