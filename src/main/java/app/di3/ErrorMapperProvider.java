/*
 * Supplies an ActivityHandler from LoginBridgeModule.provideLoginHandler, given a LoginManager and
 * a LogoutRepository resolved from their Providers on each get(). The LoginManager is the type
 * HttpClientProvider produces from no inputs. The null check lives in the static
 * provideErrorMapper, so both get() and direct callers receive a NullPointerException instead of
 * null.
 */
package app.di3;

import app.handler.ActivityHandler;
import app.logout.LogoutRepository;
import login.LoginManager;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorMapperProvider implements dagger.internal.Factory<ActivityHandler> {
  private final javax.inject.Provider<LoginManager> loginManagerProvider;
  private final javax.inject.Provider<LogoutRepository> logoutRepositoryProvider;
  public ErrorMapperProvider(javax.inject.Provider<LoginManager> loginManagerProvider, javax.inject.Provider<LogoutRepository> logoutRepositoryProvider) {
    this.loginManagerProvider = loginManagerProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
  }

  @Override
  public ActivityHandler get() {
    // The LoginManager is resolved first; if its Provider throws, the LogoutRepository Provider is
    // not called.
    return provideErrorMapper(loginManagerProvider.get(), logoutRepositoryProvider.get());
  }

  public static ErrorMapperProvider create(javax.inject.Provider<LoginManager> loginManagerProvider, javax.inject.Provider<LogoutRepository> logoutRepositoryProvider) {
    return new ErrorMapperProvider(loginManagerProvider, logoutRepositoryProvider);
  }

  public static ActivityHandler provideErrorMapper(LoginManager loginManager,
      LogoutRepository logoutRepository) {
    return Preconditions.checkNotNullFromProvides(LoginBridgeModule.INSTANCE.provideLoginHandler(loginManager, logoutRepository));
  }
}
