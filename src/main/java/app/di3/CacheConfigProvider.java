package app.di3;

import app.nointernet.NoInternetConnectionDataObserver;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheConfigProvider implements dagger.internal.d_2 {
  // Returns the NoInternetConnectionDataObserver that ConnectivityModule builds over the given
  // scope.
  public static NoInternetConnectionDataObserver provideCacheConfig(ak.M_2 scope) {
    return Preconditions.c(ConnectivityModule.INSTANCE.provideNoInternetConnectionDataObserver(scope));
  }
}
