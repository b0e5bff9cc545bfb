/*
 * Dagger factory for AccountOperationsSearchRepository, built from an AccountOperationsSearchApi
 * and AppCoroutineDispatchers. Each get call asks both providers for a value and forwards the two
 * to the static provideCombinedCache, which calls CoreModule.provideRepository. The class keeps
 * only the two providers, so any reuse of the api or the repository is up to those providers or
 * the module.
 */
package app.di.core;

import api.accountoperations.AccountOperationsSearchApi;
import app.coroutines.AppCoroutineDispatchers;
import repository2.AccountOperationsSearchRepository;

public final class CombinedCacheFactory implements dagger.internal.Factory<AccountOperationsSearchRepository> {
  private final javax.inject.Provider<AccountOperationsSearchApi> apiServiceProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appDispatchersProvider;
  public CombinedCacheFactory(javax.inject.Provider<AccountOperationsSearchApi> apiServiceProvider, javax.inject.Provider<AppCoroutineDispatchers> appDispatchersProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public AccountOperationsSearchRepository get() {
    return provideCombinedCache(apiServiceProvider.get(), appDispatchersProvider.get());
  }

  public static CombinedCacheFactory create(javax.inject.Provider<AccountOperationsSearchApi> apiServiceProvider, javax.inject.Provider<AppCoroutineDispatchers> appDispatchersProvider) {
    return new CombinedCacheFactory(apiServiceProvider, appDispatchersProvider);
  }

  public static AccountOperationsSearchRepository provideCombinedCache(
      AccountOperationsSearchApi apiService, AppCoroutineDispatchers appDispatchers) {
    // A null from provideRepository turns into a NullPointerException here rather than a null
    // result.
    return dagger.internal.Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideRepository(apiService, appDispatchers));
  }
}
