package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientProvider implements dagger.internal.Factory {
  // Returns NetworkModule.buildOkHttpClient applied to the given builder.
  public static okhttp3.OkHttpClient provideOkHttpClient(okhttp3.OkHttpClient.Builder builder) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildOkHttpClient(builder));
  }
}
