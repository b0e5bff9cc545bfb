package app.di3;

import app.coroutines.AppCoroutineDispatchers;
import app.deviceinfo.DeviceInfoProvider;
import app.login.pinpad.LoginRepository;
import app.pulsar.PulsarService;
import app.qrcode.QrCodePinAuthenticator;
import app.session.logout.LogoutApi;
import dagger.internal.Preconditions;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AnalyticsProvider implements dagger.internal.Factory {
  // Returns a QrCodePinAuthenticator from PulsarRepositoryModule.providePulsarSessionManager; all
  // six arguments, including dispatchers, device info, login repository and logout API, are passed
  // straight through.
  public static QrCodePinAuthenticator provideAnalytics(AppCoroutineDispatchers dispatchers,
      PulsarService pulsarService, PulsarTokenDetails tokenDetails, DeviceInfoProvider deviceInfoProvider,
      LoginRepository loginRepository, LogoutApi logoutApi) {
    return Preconditions.checkNotNullFromProvides(PulsarRepositoryModule.INSTANCE.providePulsarSessionManager(dispatchers, pulsarService, tokenDetails, deviceInfoProvider, loginRepository, logoutApi));
  }
}
