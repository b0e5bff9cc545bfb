/*
 * Supplies a VersionCheckApi built from an injected Retrofit: get fetches the Retrofit and passes
 * it to provideClient, which asks VersionModule for the api and rejects a null result. Creating
 * the factory only stores the provider; no Retrofit is fetched until get runs.
 */
package app.di.gateways;

import retrofit2.Retrofit;

import app.version.api.VersionCheckApi;

import dagger.internal.Preconditions;

public final class ClientFactory implements dagger.internal.Factory<VersionCheckApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ClientFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionCheckApi get() {
    return provideClient(retrofitProvider.get());
  }

  public static ClientFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ClientFactory(retrofitProvider);
  }

  public static VersionCheckApi provideClient(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VersionModule.INSTANCE.provideVersionCheckApi(retrofit));
  }
}
