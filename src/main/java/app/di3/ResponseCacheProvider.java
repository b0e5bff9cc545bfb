package app.di3;

import app.connectivity.NoInternetInterceptor;
import app.nointernet.NoInternetConnectionDataObserver;
import app.result.LocaleProvider;
import dagger.internal.Preconditions;
import network.ConnectivityChecker;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResponseCacheProvider implements dagger.internal.Factory {
  // Returns the NoInternetInterceptor that
  // ConnectivityModule.provideNoInternetConnectionController builds from the connectivity checker,
  // data observer and locale provider.
  public static NoInternetInterceptor provideResponseCache(ConnectivityChecker connectivityChecker,
      NoInternetConnectionDataObserver dataObserver, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideNoInternetConnectionController(connectivityChecker, dataObserver, localeProvider));
  }
}
