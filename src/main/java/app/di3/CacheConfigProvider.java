/*
 * Supplies a NoInternetConnectionDataObserver from
 * ConnectivityModule.provideNoInternetConnectionDataObserver, given the CoroutineScope resolved on
 * each get(); a null result throws NullPointerException. The scope is the type SchedulerProvider
 * produces, and the observer is one of ResponseCacheProvider's inputs.
 */
package app.di3;

import app.nointernet.NoInternetConnectionDataObserver;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheConfigProvider implements dagger.internal.Factory<NoInternetConnectionDataObserver> {
  private final javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider;
  public CacheConfigProvider(javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider) {
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NoInternetConnectionDataObserver get() {
    return provideCacheConfig(scopeProvider.get());
  }

  public static CacheConfigProvider create(javax.inject.Provider<kotlinx.coroutines.CoroutineScope> scopeProvider) {
    return new CacheConfigProvider(scopeProvider);
  }

  // Callable directly with any scope, bypassing the Provider.
  public static NoInternetConnectionDataObserver provideCacheConfig(kotlinx.coroutines.CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideNoInternetConnectionDataObserver(scope));
  }
}
