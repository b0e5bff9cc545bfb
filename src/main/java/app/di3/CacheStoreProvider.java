/*
 * Builds a LoginRepository through AuthModule.provideLoginRepository from a LoginService and the
 * coroutine dispatchers. Both Providers are resolved on each get(), and a null result becomes a
 * NullPointerException. The LoginService matches what TokenStoreProvider produces and the
 * dispatchers match what ConfigProvider produces. The LoginRepository is an input to
 * AccountRepositoryProvider, AnalyticsProvider and LocalStoreProvider.
 */
package app.di3;

import app.login.pinpad.LoginRepository;
import app.login.pinpad.LoginService;
import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheStoreProvider implements dagger.internal.Factory<LoginRepository> {
  private final javax.inject.Provider<LoginService> loginServiceProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public CacheStoreProvider(javax.inject.Provider<LoginService> loginServiceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LoginRepository get() {
    // The LoginService is resolved before the dispatchers; if its Provider throws, the dispatchers
    // are never requested.
    return provideCacheStore(loginServiceProvider.get(), dispatchersProvider.get());
  }

  public static CacheStoreProvider create(javax.inject.Provider<LoginService> loginServiceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new CacheStoreProvider(loginServiceProvider, dispatchersProvider);
  }

  public static LoginRepository provideCacheStore(LoginService loginService,
      AppCoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideLoginRepository(loginService, dispatchers));
  }
}
