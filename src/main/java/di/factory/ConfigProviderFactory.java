/*
 * Dagger factory that builds a SigningApi from a Retrofit client through RetrofitServiceModule;
 * get pulls a client from the provider and defers to the static create, which rejects a null
 * module result.
 */
package di.factory;

import retrofit2.Retrofit;

import app.payments.api.SigningApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigProviderFactory implements Factory<SigningApi> {
  private final javax.inject.Provider<Retrofit> clientProvider;
  public ConfigProviderFactory(javax.inject.Provider<Retrofit> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SigningApi get() {
    return create(clientProvider.get());
  }

  public static ConfigProviderFactory create(javax.inject.Provider<Retrofit> clientProvider) {
    return new ConfigProviderFactory(clientProvider);
  }

    public static SigningApi create(Retrofit client) {
        // checkNotNullFromProvides throws NullPointerException if provideService returns null;
        // otherwise it returns the value unchanged.
        return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideService(client));
    }
}
