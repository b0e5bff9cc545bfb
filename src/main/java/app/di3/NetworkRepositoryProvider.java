/*
 * Supplies an OobUseCase from OobModule.provideOobTokenProvider, given a DeviceService, the token
 * details and a DeviceInfoProvider. Each get() resolves the three Providers in that order and
 * forwards them to the static provideNetworkRepository, which turns a null result into
 * NullPointerException. The DeviceService input is the type GsonRequestProvider builds from two
 * API interfaces, the dispatchers and Gson.
 */
package app.di3;

import app.device2.DeviceService;
import app.deviceinfo.DeviceInfoProvider;
import dagger.internal.Preconditions;
import oob.usecase.OobUseCase;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkRepositoryProvider implements dagger.internal.Factory<OobUseCase> {
  private final javax.inject.Provider<DeviceService> deviceServiceProvider;
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  private final javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider;
  public NetworkRepositoryProvider(javax.inject.Provider<DeviceService> deviceServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    this.deviceServiceProvider = deviceServiceProvider;
    this.tokenDetailsProvider = tokenDetailsProvider;
    this.deviceInfoProviderProvider = deviceInfoProviderProvider;
  }

  @Override
  public OobUseCase get() {
    // The DeviceService is resolved first, then the token details, then the device info; a
    // throwing Provider stops the later ones.
    return provideNetworkRepository(deviceServiceProvider.get(), tokenDetailsProvider.get(), deviceInfoProviderProvider.get());
  }

  public static NetworkRepositoryProvider create(javax.inject.Provider<DeviceService> deviceServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<DeviceInfoProvider> deviceInfoProviderProvider) {
    return new NetworkRepositoryProvider(deviceServiceProvider, tokenDetailsProvider, deviceInfoProviderProvider);
  }

  // Takes ready instances, so code that already holds all three can build the use case without any
  // Provider.
  public static OobUseCase provideNetworkRepository(DeviceService deviceService,
      PulsarTokenDetails tokenDetails, DeviceInfoProvider deviceInfoProvider) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobTokenProvider(deviceService, tokenDetails, deviceInfoProvider));
  }
}
