package app.di.core;

import api.accountoperations.AccountOperationsSearchApi;
import app.coroutines.AppCoroutineDispatchers;
import repository2.AccountSearchOperationsRepository;

public final class CombinedCacheFactory implements dagger.internal.Factory {
  /**
   * Returns the repository CoreModule builds from the given API service and dispatchers; nothing
   * is cached in this class.
   */
  public static AccountSearchOperationsRepository provideCombinedCache(
      AccountOperationsSearchApi apiService, AppCoroutineDispatchers appDispatchers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRepository(apiService, appDispatchers));
  }
}
