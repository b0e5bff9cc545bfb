/*
 * Dagger factory for LogoutRepository. It holds one provider per dependency and, on every get(),
 * pulls a value from each and passes them to LogoutModule.INSTANCE.provideLogoutRepository.
 * Nothing is cached here, so each get() goes back to all four providers.
 */
package app.di.factories;

import app.coroutines.AppCoroutineDispatchers;
import app.logout.LogoutRepository;
import app.nointernet.WebViewCookieManager;
import app.session.logout.LogoutApi;

import dagger.internal.Factory;

import login.LoginManager;

public final class ProcessorFactory implements Factory<LogoutRepository> {
  private final javax.inject.Provider<LogoutApi> logoutApiProvider;
  private final javax.inject.Provider<LoginManager> loginManagerProvider;
  private final javax.inject.Provider<WebViewCookieManager> webViewCookieManagerProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public ProcessorFactory(javax.inject.Provider<LogoutApi> logoutApiProvider, javax.inject.Provider<LoginManager> loginManagerProvider, javax.inject.Provider<WebViewCookieManager> webViewCookieManagerProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.logoutApiProvider = logoutApiProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.webViewCookieManagerProvider = webViewCookieManagerProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public LogoutRepository get() {
    // Providers are read in argument order, logout API first; an exception from any of them
    // propagates out of get().
    return provideProcessor(logoutApiProvider.get(), loginManagerProvider.get(), webViewCookieManagerProvider.get(), appCoroutineDispatchersProvider.get());
  }

  /**
   * Static constructor that stores the four providers unchanged without calling them.
   */
  public static ProcessorFactory create(javax.inject.Provider<LogoutApi> logoutApiProvider, javax.inject.Provider<LoginManager> loginManagerProvider, javax.inject.Provider<WebViewCookieManager> webViewCookieManagerProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new ProcessorFactory(logoutApiProvider, loginManagerProvider, webViewCookieManagerProvider, appCoroutineDispatchersProvider);
  }

    /**
     * Usable without a factory instance; checkNotNullFromProvides throws NullPointerException if
     * the module returns null, so callers never receive null from here.
     */
    public static LogoutRepository provideProcessor(LogoutApi logoutApi, LoginManager loginManager, WebViewCookieManager webViewCookieManager, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.provideLogoutRepository(logoutApi, loginManager, webViewCookieManager, appCoroutineDispatchers));
    }
}
