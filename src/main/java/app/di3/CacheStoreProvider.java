package app.di3;

import app.login.pinpad.LoginRepository;
import app.login.pinpad.LoginService;
import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CacheStoreProvider implements dagger.internal.Factory {
  // Returns the LoginRepository that AuthModule.provideLoginRepository builds over the login
  // service and coroutine dispatchers.
  public static LoginRepository provideCacheStore(LoginService loginService,
      AppCoroutineDispatchers dispatchers) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideLoginRepository(loginService, dispatchers));
  }
}
