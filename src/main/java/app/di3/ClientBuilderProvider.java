package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientBuilderProvider implements dagger.internal.d_2 {
  // Creates the retrofit builder around the given converter factory via NetworkModule.
  public static Gk.x_2.b_2 provideClientBuilder(Hk.a_2 converterFactory) {
    return Preconditions.c(NetworkModule.INSTANCE.createRetrofitBuilder(converterFactory));
  }
}
