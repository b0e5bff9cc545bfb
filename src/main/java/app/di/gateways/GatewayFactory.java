/*
 * Supplies a VersionRepository on demand: get resolves the VersionCheckApi and then the
 * AppCoroutineDispatchers from their providers and hands both to provideGateway, which delegates
 * to VersionModule. Nothing is cached, so every get repeats both lookups and the module call.
 */
package app.di.gateways;

import app.coroutines.AppCoroutineDispatchers;
import app.version.VersionRepository;
import app.version.api.VersionCheckApi;

import dagger.internal.Preconditions;

public final class GatewayFactory implements dagger.internal.Factory<VersionRepository> {
  private final javax.inject.Provider<VersionCheckApi> remoteDbProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public GatewayFactory(javax.inject.Provider<VersionCheckApi> remoteDbProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.remoteDbProvider = remoteDbProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VersionRepository get() {
    return provideGateway(remoteDbProvider.get(), dispatchersProvider.get());
  }

  public static GatewayFactory create(javax.inject.Provider<VersionCheckApi> remoteDbProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new GatewayFactory(remoteDbProvider, dispatchersProvider);
  }

  public static VersionRepository provideGateway(VersionCheckApi remoteDb,
      AppCoroutineDispatchers dispatchers) {
    // The static form lets callers build the repository without a factory instance; a null from
    // the module becomes an exception from Dagger instead of being returned.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionRepository(remoteDb, dispatchers));
  }
}
