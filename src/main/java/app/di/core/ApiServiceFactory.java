package app.di.core;

import retrofit2.Retrofit;
import api.accountoperations.AccountOperationsSearchApi;

public final class ApiServiceFactory implements dagger.internal.Factory {
  /**
   * Delegates every call to CoreModule.INSTANCE; this class holds no state, so it caches nothing.
   */
  public static AccountOperationsSearchApi provideApiService(Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideService(retrofit));
  }
}
