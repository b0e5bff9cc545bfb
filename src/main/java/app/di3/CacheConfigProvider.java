package app.di3;

import app.nointernet.NoInternetConnectionDataObserver;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheConfigProvider implements dagger.internal.Factory {
  // Returns the NoInternetConnectionDataObserver that ConnectivityModule builds over the given
  // scope.
  public static NoInternetConnectionDataObserver provideCacheConfig(kotlinx.coroutines.CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideNoInternetConnectionDataObserver(scope));
  }
}
