/*
 * Supplies a QrCodePayloadSigner from PulsarRepositoryModule.providePulsarTokenProvider, given the
 * PulsarService and the token details. Each get() resolves both Providers, service first, and
 * forwards them to the static provideReporting, which throws NullPointerException on a null
 * result. The two inputs are the types ServiceProvider and AuthProvider produce.
 */
package app.di3;

import app.pulsar.PulsarService;
import app.qrcode.QrCodePayloadSigner;
import dagger.internal.Preconditions;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportingProvider implements dagger.internal.Factory<QrCodePayloadSigner> {
  private final javax.inject.Provider<PulsarService> pulsarServiceProvider;
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  public ReportingProvider(javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider) {
    this.pulsarServiceProvider = pulsarServiceProvider;
    this.tokenDetailsProvider = tokenDetailsProvider;
  }

  @Override
  public QrCodePayloadSigner get() {
    return provideReporting(pulsarServiceProvider.get(), tokenDetailsProvider.get());
  }

  public static ReportingProvider create(javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider) {
    return new ReportingProvider(pulsarServiceProvider, tokenDetailsProvider);
  }

  // Takes ready instances, so callers that already hold the service and token details can build a
  // signer without this factory.
  public static QrCodePayloadSigner provideReporting(PulsarService pulsarService,
      PulsarTokenDetails tokenDetails) {
    return Preconditions.checkNotNullFromProvides(PulsarRepositoryModule.INSTANCE.providePulsarTokenProvider(pulsarService, tokenDetails));
  }
}
