/*
 * Supplies an OobGateway from PulsarModule.providePulsarSdkContract, combining a LogoutManager,
 * the PulsarService, the token details, a LogoutRepository and an ErrorOrchestrator. get()
 * resolves those five Providers in that order on each call. It passes them to the static
 * provideRemoteSource, which throws NullPointerException if the module returns null. The
 * LogoutManager is the type SessionStoreProvider builds, and the gateway is an input to
 * AccountRepositoryProvider and DataSourceProvider.
 */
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
public final class RemoteSourceProvider implements dagger.internal.Factory<OobGateway> {
  private final javax.inject.Provider<LogoutManager> logoutManagerProvider;
  private final javax.inject.Provider<PulsarService> pulsarServiceProvider;
  private final javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider;
  private final javax.inject.Provider<LogoutRepository> logoutRepositoryProvider;
  private final javax.inject.Provider<ErrorOrchestrator> errorOrchestratorProvider;
  // Stores the Providers only; none of the five dependencies is built until get() runs.
  public RemoteSourceProvider(javax.inject.Provider<LogoutManager> logoutManagerProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<LogoutRepository> logoutRepositoryProvider, javax.inject.Provider<ErrorOrchestrator> errorOrchestratorProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.pulsarServiceProvider = pulsarServiceProvider;
    this.tokenDetailsProvider = tokenDetailsProvider;
    this.logoutRepositoryProvider = logoutRepositoryProvider;
    this.errorOrchestratorProvider = errorOrchestratorProvider;
  }

  @Override
  public OobGateway get() {
    // If the LogoutManager Provider throws, the other four are never resolved and the error
    // surfaces from this get().
    return provideRemoteSource(logoutManagerProvider.get(), pulsarServiceProvider.get(), tokenDetailsProvider.get(), logoutRepositoryProvider.get(), errorOrchestratorProvider.get());
  }

  public static RemoteSourceProvider create(javax.inject.Provider<LogoutManager> logoutManagerProvider, javax.inject.Provider<PulsarService> pulsarServiceProvider, javax.inject.Provider<PulsarTokenDetails> tokenDetailsProvider, javax.inject.Provider<LogoutRepository> logoutRepositoryProvider, javax.inject.Provider<ErrorOrchestrator> errorOrchestratorProvider) {
    return new RemoteSourceProvider(logoutManagerProvider, pulsarServiceProvider, tokenDetailsProvider, logoutRepositoryProvider, errorOrchestratorProvider);
  }

  // Usable without a factory instance by code that already holds all five dependencies.
  public static OobGateway provideRemoteSource(LogoutManager logoutManager,
      PulsarService pulsarService, PulsarTokenDetails tokenDetails, LogoutRepository logoutRepository,
      ErrorOrchestrator errorOrchestrator) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.providePulsarSdkContract(logoutManager, pulsarService, tokenDetails, logoutRepository, errorOrchestrator));
  }
}
