package app.di.gateways;

import app.coroutines.AppCoroutineDispatchers;
import app.version.VersionRepository;
import app.version.api.VersionCheckApi;

import dagger.internal.Preconditions;

public final class GatewayFactory implements dagger.internal.Factory {
  public static VersionRepository provideGateway(VersionCheckApi remoteDb,
      AppCoroutineDispatchers dispatchers) {
    // Despite the name, this yields the version repository built from the check API and
    // dispatchers; a null result throws here.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionRepository(remoteDb, dispatchers));
  }
}
