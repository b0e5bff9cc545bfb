package app.di.core;

import api.accountoperations.AccountOperationsSearchApi;
import app.coroutines.AppCoroutineDispatchers;
import repository2.AccountSearchOperationsRepository;

public final class CombinedCacheFactory implements dagger.internal.d_2 {
  /**
   * Returns the repository CoreModule builds from the given API service and dispatchers; nothing
   * is cached in this class.
   */
  public static AccountSearchOperationsRepository provideCombinedCache(
      AccountOperationsSearchApi apiService, AppCoroutineDispatchers appDispatchers) {
    return dagger.internal.c_2.c(CoreModule.INSTANCE.provideRepository(apiService, appDispatchers));
  }
}
