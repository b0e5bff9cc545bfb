package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientProvider implements dagger.internal.d_2 {
  // Returns NetworkModule.buildOkHttpClient applied to the given builder.
  public static ok.A_2 provideOkHttpClient(ok.A_2.a_2 builder) {
    return Preconditions.c(NetworkModule.INSTANCE.buildOkHttpClient(builder));
  }
}
