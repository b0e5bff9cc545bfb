package app.di.gateways;

import Gk.x_2;

import app.version.api.VersionCheckApi;

import dagger.internal.Preconditions;

public final class ClientFactory implements dagger.internal.d_2 {
  public static VersionCheckApi provideClient(x_2 retrofit) {
    // Despite the name, this yields the version check API; null throws here.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionCheckApi(retrofit));
  }
}
