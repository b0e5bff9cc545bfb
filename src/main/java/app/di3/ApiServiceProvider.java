package app.di3;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiServiceProvider implements dagger.internal.d_2 {
  // Combines the retrofit builder and client via NetworkModule.buildRetrofit.
  public static Gk.x_2 provideApiService(Gk.x_2.b_2 builder,
      ok.A_2 client) {
    return Preconditions.c(NetworkModule.INSTANCE.buildRetrofit(builder, client));
  }
}
