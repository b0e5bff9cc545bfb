package app.di3;

import app.handler.ActivityHandler;
import app.logout.LogoutRepository;
import auth.LoginManager;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorMapperProvider implements dagger.internal.Factory {
  // Returns the ActivityHandler that LoginBridgeModule.provideLoginHandler builds from the login
  // manager and logout repository.
  public static ActivityHandler provideErrorMapper(LoginManager loginManager,
      LogoutRepository logoutRepository) {
    return Preconditions.checkNotNullFromProvides(LoginBridgeModule.INSTANCE.provideLoginHandler(loginManager, logoutRepository));
  }
}
