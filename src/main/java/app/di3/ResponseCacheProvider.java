/*
 * Builds the NoInternetInterceptor through
 * ConnectivityModule.provideNoInternetConnectionController from a ConnectivityChecker, a
 * NoInternetConnectionDataObserver and a LocaleProvider. Each get() resolves the three Providers
 * in that order. It forwards them to the static provideResponseCache, which rejects a null result
 * with NullPointerException. The data observer is the type CacheConfigProvider builds from a
 * coroutine scope. The interceptor is the first input AuthenticatorProvider takes when configuring
 * the OkHttp builder.
 */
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
public final class ResponseCacheProvider implements dagger.internal.Factory<NoInternetInterceptor> {
  private final javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider;
  private final javax.inject.Provider<NoInternetConnectionDataObserver> dataObserverProvider;
  private final javax.inject.Provider<LocaleProvider> localeProviderProvider;
  // Keeps the three Providers unresolved; the connectivity checker, observer and locale provider
  // are obtained only when get() runs.
  public ResponseCacheProvider(javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider, javax.inject.Provider<NoInternetConnectionDataObserver> dataObserverProvider, javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.dataObserverProvider = dataObserverProvider;
    this.localeProviderProvider = localeProviderProvider;
  }

  @Override
  public NoInternetInterceptor get() {
    // If the ConnectivityChecker Provider throws, the observer and locale provider are never
    // requested.
    return provideResponseCache(connectivityCheckerProvider.get(), dataObserverProvider.get(), localeProviderProvider.get());
  }

  public static ResponseCacheProvider create(javax.inject.Provider<ConnectivityChecker> connectivityCheckerProvider, javax.inject.Provider<NoInternetConnectionDataObserver> dataObserverProvider, javax.inject.Provider<LocaleProvider> localeProviderProvider) {
    return new ResponseCacheProvider(connectivityCheckerProvider, dataObserverProvider, localeProviderProvider);
  }

  public static NoInternetInterceptor provideResponseCache(ConnectivityChecker connectivityChecker,
      NoInternetConnectionDataObserver dataObserver, LocaleProvider localeProvider) {
    return Preconditions.checkNotNullFromProvides(ConnectivityModule.INSTANCE.provideNoInternetConnectionController(connectivityChecker, dataObserver, localeProvider));
  }
}
