/*
 * Supplies a LogoutManager from AuthModule.provideTemporaryPinRepository, combining device info, a
 * PulsarCookieApi, a LogoutRepository, the token details and a LoginErrorHandler. get() resolves
 * the five Providers in that order on every call. It passes the instances to the static
 * provideSessionStore, which throws NullPointerException instead of returning null. The cookie API
 * is the type PreferencesProvider builds from Retrofit, and the LogoutManager is the first input
 * RemoteSourceProvider needs for its OobGateway.
 */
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
public final class SessionStoreProvider implements dagger.internal.Factory<LogoutManager> {
  private final javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final javax.inject.Provider<PulsarCookieApi> cookieApiProvider;
  private final javax.inject.Provider<LogoutRepository> logoutRepositoryProvider;
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  private final javax.inject.Provider<LoginErrorHandler> loginErrorHandlerProvider;
  // Stores the Providers as given; none of the five dependencies is created here.
  public SessionStoreProvider(javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider, javax.inject.Provider<PulsarCookieApi> cookieApiProvider, javax.inject.Provider<LogoutRepository> logoutRepositoryProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<LoginErrorHandler> loginErrorHandlerProvider) {
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.cookieApiProvider = cookieApiProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.tokenDetailsProvider = tokenDetailsProvider;
    this.loginErrorHandlerProvider = loginErrorHandlerProvider;
  }

  @Override
  public LogoutManager get() {
    // Resolution follows argument order, so a failing device info Provider stops the call before
    // the cookie API Provider is asked.
    return provideSessionStore(deviceInfoProviderProvider.get(), cookieApiProvider.get(), logoutRepositoryProvider.get(), tokenDetailsProvider.get(), loginErrorHandlerProvider.get());
  }

  public static SessionStoreProvider create(javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider, javax.inject.Provider<PulsarCookieApi> cookieApiProvider, javax.inject.Provider<LogoutRepository> logoutRepositoryProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<LoginErrorHandler> loginErrorHandlerProvider) {
    return new SessionStoreProvider(deviceInfoProviderProvider, cookieApiProvider, logoutRepositoryProvider, tokenDetailsProvider, loginErrorHandlerProvider);
  }

  // Static, so callers holding all five instances can build a LogoutManager without going through
  // any Provider.
  public static LogoutManager provideSessionStore(DeviceInfoProvider deviceInfoProvider,
      PulsarCookieApi cookieApi, LogoutRepository logoutRepository, PulsarTokenDetails tokenDetails,
      LoginErrorHandler loginErrorHandler) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideTemporaryPinRepository(deviceInfoProvider, cookieApi, logoutRepository, tokenDetails, loginErrorHandler));
  }
}
