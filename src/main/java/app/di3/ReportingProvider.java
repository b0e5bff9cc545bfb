package app.di3;

import app.pulsar.PulsarService;
import app.qrcode.QrCodePayloadSigner;
import dagger.internal.Preconditions;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingProvider implements dagger.internal.Factory {
  // Returns the QrCodePayloadSigner that PulsarRepositoryModule.providePulsarTokenProvider builds
  // from the Pulsar service and token details.
  public static QrCodePayloadSigner provideReporting(PulsarService pulsarService,
      PulsarTokenDetails tokenDetails) {
    return Preconditions.checkNotNullFromProvides(PulsarRepositoryModule.INSTANCE.providePulsarTokenProvider(pulsarService, tokenDetails));
  }
}
