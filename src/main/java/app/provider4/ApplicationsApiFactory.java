package app.provider4;

import Gk.x_2;
import app.api.ApplicationsApi;
import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ApplicationsApiFactory implements d_2 {
  public static ApplicationsApi provideApplicationsApi(SessionModule module, x_2 retrofit) {
    // The applications API is built by the module from the injected retrofit instance.
    return c_2.c(module.createSessionApi(retrofit));
  }
}
