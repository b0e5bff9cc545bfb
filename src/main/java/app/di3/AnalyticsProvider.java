/*
 * Supplies a QrCodePinAuthenticator built by PulsarRepositoryModule.providePulsarSessionManager
 * from six dependencies. get() resolves the dispatchers, PulsarService, token details, device
 * info, login repository and logout API Providers in that order. It forwards them to the static
 * provideAnalytics, which also serves callers that already hold the instances. The result is
 * checked for null before it is returned, and no instance is kept between calls. The dispatchers,
 * PulsarService, token details and LoginRepository match the types produced by ConfigProvider,
 * ServiceProvider, AuthProvider and CacheStoreProvider.
 */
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
public final class AnalyticsProvider implements dagger.internal.Factory<QrCodePinAuthenticator> {
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  private final javax.inject.Provider<PulsarService> pulsarServiceProvider;
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  private final javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final javax.inject.Provider<LoginRepository> loginRepositoryProvider;
  private final javax.inject.Provider<LogoutApi> logoutApiProvider;
  // Keeps the six Providers as given and invokes none of them here. A Provider that would fail
  // only fails later, inside get().
  public AnalyticsProvider(javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider, javax.inject.Provider<LoginRepository> loginRepositoryProvider, javax.inject.Provider<LogoutApi> logoutApiProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.pulsarServiceProvider = pulsarServiceProvider;
    this.tokenDetailsProvider = tokenDetailsProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.logoutApiProvider = logoutApiProvider;
  }

  @Override
  public QrCodePinAuthenticator get() {
    // A Provider that throws stops the call before the Providers after it are resolved. The
    // argument order matches the parameter order of providePulsarSessionManager.
    return provideAnalytics(dispatchersProvider.get(), pulsarServiceProvider.get(), tokenDetailsProvider.get(), deviceInfoProviderProvider.get(), loginRepositoryProvider.get(), logoutApiProvider.get());
  }

  public static AnalyticsProvider create(javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider, javax.inject.Provider<LoginRepository> loginRepositoryProvider, javax.inject.Provider<LogoutApi> logoutApiProvider) {
    return new AnalyticsProvider(dispatchersProvider, pulsarServiceProvider, tokenDetailsProvider, deviceInfoProviderProvider, loginRepositoryProvider, logoutApiProvider);
  }

  public static QrCodePinAuthenticator provideAnalytics(AppCoroutineDispatchers dispatchers,
      PulsarService pulsarService, PulsarTokenDetails tokenDetails, DeviceInfoProvider deviceInfoProvider,
      LoginRepository loginRepository, LogoutApi logoutApi) {
    // A null from providePulsarSessionManager becomes a NullPointerException here rather than
    // being handed on as the binding.
    return Preconditions.checkNotNullFromProvides(PulsarRepositoryModule.INSTANCE.providePulsarSessionManager(dispatchers, pulsarService, tokenDetails, deviceInfoProvider, loginRepository, logoutApi));
  }
}
