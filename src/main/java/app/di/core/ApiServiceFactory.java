package app.di.core;

import Gk.x_2;
import api.accountoperations.AccountOperationsSearchApi;

public final class ApiServiceFactory implements dagger.internal.d_2 {
  /**
   * Delegates every call to CoreModule.INSTANCE; this class holds no state, so it caches nothing.
   */
  public static AccountOperationsSearchApi provideApiService(x_2 retrofit) {
    return dagger.internal.c_2.c(CoreModule.INSTANCE.provideService(retrofit));
  }
}
