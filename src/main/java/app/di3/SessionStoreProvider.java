package app.di3;

import app.deviceinfo.DeviceInfoProvider;
import app.errors.LoginErrorHandler;
import app.logout.LogoutRepository;
import app.session2.LogoutManager;
import app.session2.PulsarCookieApi;
import dagger.internal.Preconditions;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionStoreProvider implements dagger.internal.Factory {
  // Returns a LogoutManager built by AuthModule.provideTemporaryPinRepository from device info,
  // the cookie API, logout repository, token details and login error handler.
  public static LogoutManager provideSessionStore(DeviceInfoProvider deviceInfoProvider,
      PulsarCookieApi cookieApi, LogoutRepository logoutRepository, PulsarTokenDetails tokenDetails,
      LoginErrorHandler loginErrorHandler) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideTemporaryPinRepository(deviceInfoProvider, cookieApi, logoutRepository, tokenDetails, loginErrorHandler));
  }
}
