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
public final class AccountRepositoryProvider implements dagger.internal.Factory {
  // Returns a ChoosePinUseCase from PulsarModule.provideOtpVerifier; it takes a VerifyOtpUseCase,
  // so that binding must be available before this one.
  public static ChoosePinUseCase provideAccountRepository(PulsarTokenDetails tokenDetails,
      OobGateway oobGateway, LoginRepository loginRepository, DeviceInfoProvider deviceInfoProvider,
      VerifyOtpUseCase verifyOtpUseCase) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideOtpVerifier(tokenDetails, oobGateway, loginRepository, deviceInfoProvider, verifyOtpUseCase));
  }
}
