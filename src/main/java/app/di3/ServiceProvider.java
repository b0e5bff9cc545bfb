/*
 * Supplies the PulsarService from PulsarModule.providePulsarService, given the PulsarKeys resolved
 * on each get(), and throws NullPointerException if the module returns null. The keys are the type
 * ContextBoundProvider builds. The service is an input to AnalyticsProvider, LocalStoreProvider,
 * RemoteSourceProvider, ReportingProvider and UrlDependentProvider.
 */
package app.di3;

import app.pulsar.PulsarKeys;
import app.pulsar.PulsarService;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements dagger.internal.Factory<PulsarService> {
  private final javax.inject.Provider<PulsarKeys> pulsarKeysProvider;
  public ServiceProvider(javax.inject.Provider<PulsarKeys> pulsarKeysProvider) {
    this.pulsarKeysProvider = pulsarKeysProvider;
  }

  @Override
  public PulsarService get() {
    return provideService(pulsarKeysProvider.get());
  }

  public static ServiceProvider create(javax.inject.Provider<PulsarKeys> pulsarKeysProvider) {
    return new ServiceProvider(pulsarKeysProvider);
  }

  public static PulsarService provideService(PulsarKeys pulsarKeys) {
    return Preconditions.checkNotNullFromProvides(PulsarModule.INSTANCE.providePulsarService(pulsarKeys));
  }
}
