package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientBuilderProvider implements dagger.internal.Factory {
  // Creates the retrofit builder around the given converter factory via NetworkModule.
  public static retrofit2.Retrofit.Builder provideClientBuilder(retrofit2.converter.gson.GsonConverterFactory converterFactory) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofitBuilder(converterFactory));
  }
}
