package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceProvider implements dagger.internal.Factory {
  // Combines the retrofit builder and client via NetworkModule.buildRetrofit.
  public static retrofit2.Retrofit provideApiService(retrofit2.Retrofit.Builder builder,
      okhttp3.OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.buildRetrofit(builder, client));
  }
}
