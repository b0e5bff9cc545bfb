/*
 * Supplies a ChoosePinUseCase by handing five dependencies to PulsarModule.provideOtpVerifier and
 * rejecting a null result. The component holds one Provider per dependency. On every call, get()
 * resolves each Provider and passes the instances in parameter order to the static
 * provideAccountRepository, which code holding ready objects can also call directly. Nothing is
 * cached in this class, so repeated get() calls run the module method again. The OobGateway and
 * VerifyOtpUseCase inputs are the types RemoteSourceProvider and LocalStoreProvider produce.
 */
package app.di3;

import app.deviceinfo.DeviceInfoProvider;
import app.errors.OobGateway;
import app.login.pinpad.LoginRepository;
import dagger.internal.Preconditions;
import login.pin.ChoosePinUseCase;
import login.pin.VerifyOtpUseCase;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountRepositoryProvider implements dagger.internal.Factory<ChoosePinUseCase> {
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  private final javax.inject.Provider<OobGateway> oobGatewayProvider;
  private final javax.inject.Provider<LoginRepository> loginRepositoryProvider;
  private final javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  private final javax.inject.Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider;
  // Stores the five Providers without calling them; no dependency is resolved until get() runs.
  public AccountRepositoryProvider(javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<OobGateway> oobGatewayProvider, javax.inject.Provider<LoginRepository> loginRepositoryProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider, javax.inject.Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider) {
    this.tokenDetailsProvider = tokenDetailsProvider;
    this.oobGatewayProvider = oobGatewayProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
    this.verifyOtpUseCaseProvider = verifyOtpUseCaseProvider;
  }

  @Override
  public ChoosePinUseCase get() {
    // Java evaluates arguments left to right, so the token details are resolved first and the
    // VerifyOtpUseCase last. If one Provider throws, the ones after it are never called.
    return provideAccountRepository(tokenDetailsProvider.get(), oobGatewayProvider.get(), loginRepositoryProvider.get(), deviceInfoProviderProvider.get(), verifyOtpUseCaseProvider.get());
  }

  public static AccountRepositoryProvider create(javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<OobGateway> oobGatewayProvider, javax.inject.Provider<LoginRepository> loginRepositoryProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider, javax.inject.Provider<VerifyOtpUseCase> verifyOtpUseCaseProvider) {
    return new AccountRepositoryProvider(tokenDetailsProvider, oobGatewayProvider, loginRepositoryProvider, deviceInfoProviderProvider, verifyOtpUseCaseProvider);
  }

  public static ChoosePinUseCase provideAccountRepository(PulsarTokenDetails tokenDetails,
      OobGateway oobGateway, LoginRepository loginRepository, DeviceInfoProvider deviceInfoProvider,
      VerifyOtpUseCase verifyOtpUseCase) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException when provideOtpVerifier returns null, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideOtpVerifier(tokenDetails, oobGateway, loginRepository, deviceInfoProvider, verifyOtpUseCase));
  }
}
