package app.di3;

import dagger.internal.Preconditions;
import oob.stub.OobApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientProvider implements dagger.internal.d_2 {
  // Creates the OobApi from the retrofit argument via ApiServiceModule.provideOobService.
  public static OobApi provideApiClient(Gk.x_2 retrofit) {
    return Preconditions.c(ApiServiceModule.INSTANCE.provideOobService(retrofit));
  }
}
