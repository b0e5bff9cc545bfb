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
public final class NetworkRepositoryProvider implements dagger.internal.Factory {
  // Returns an OobUseCase built by OobModule.provideOobTokenProvider from the device service,
  // stored token details and device info.
  public static OobUseCase provideNetworkRepository(DeviceService deviceService,
      PulsarTokenDetails tokenDetails, DeviceInfoProvider deviceInfoProvider) {
    return Preconditions.checkNotNullFromProvides(OobModule.INSTANCE.provideOobTokenProvider(deviceService, tokenDetails, deviceInfoProvider));
  }
}
