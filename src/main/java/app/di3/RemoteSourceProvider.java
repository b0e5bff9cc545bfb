package app.di3;

import app.errors.OobGateway;
import app.logout.LogoutRepository;
import app.pulsar.PulsarService;
import app.session2.LogoutManager;
import dagger.internal.Preconditions;
import errors.ErrorOrchestrator;
import token.PulsarTokenDetails;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteSourceProvider implements dagger.internal.Factory {
  // Returns the OobGateway that PulsarModule.providePulsarSdkContract builds from the logout
  // manager and repository, Pulsar service, token details and error orchestrator.
  public static OobGateway provideRemoteSource(LogoutManager logoutManager,
      PulsarService pulsarService, PulsarTokenDetails tokenDetails, LogoutRepository logoutRepository,
      ErrorOrchestrator errorOrchestrator) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.providePulsarSdkContract(logoutManager, pulsarService, tokenDetails, logoutRepository, errorOrchestrator));
  }
}
