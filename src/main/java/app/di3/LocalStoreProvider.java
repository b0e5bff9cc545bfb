package app.di3;

import app.login.pinpad.LoginRepository;
import app.pulsar.PulsarService;
import dagger.internal.Preconditions;
import login.pin.VerifyOtpUseCase;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalStoreProvider implements dagger.internal.Factory {
  // Returns the VerifyOtpUseCase from PulsarModule.provideVerifyOtpUseCase; it combines token
  // details, the Pulsar service and login repository.
  public static VerifyOtpUseCase provideLocalStore(PulsarTokenDetails tokenDetails,
      PulsarService pulsarService, LoginRepository loginRepository) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.provideVerifyOtpUseCase(tokenDetails, pulsarService, loginRepository));
  }
}
