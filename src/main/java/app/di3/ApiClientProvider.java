package app.di3;

import dagger.internal.Preconditions;
import oob.stub.OobApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiClientProvider implements dagger.internal.Factory {
  // Creates the OobApi from the retrofit argument via ApiServiceModule.provideOobService.
  public static OobApi provideApiClient(retrofit2.Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideOobService(retrofit));
  }
}
