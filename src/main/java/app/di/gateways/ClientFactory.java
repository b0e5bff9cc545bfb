package app.di.gateways;

import retrofit2.Retrofit;

import app.version.api.VersionCheckApi;

import dagger.internal.Preconditions;

public final class ClientFactory implements dagger.internal.Factory {
  public static VersionCheckApi provideClient(Retrofit retrofit) {
    // Despite the name, this yields the version check API; null throws here.
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionCheckApi(retrofit));
  }
}
