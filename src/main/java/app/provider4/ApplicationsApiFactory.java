package app.provider4;

import retrofit2.Retrofit;
import app.api.ApplicationsApi;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationsApiFactory implements Factory {
  public static ApplicationsApi provideApplicationsApi(SessionModule module, Retrofit retrofit) {
    // The applications API is built by the module from the injected retrofit instance.
    return Preconditions.checkNotNullFromProvides(module.createSessionApi(retrofit));
  }
}
