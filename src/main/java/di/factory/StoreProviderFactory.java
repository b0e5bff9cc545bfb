/*
 * Dagger factory producing a SigningBaseApi from a Retrofit client through
 * ApiServiceModule.provideService; get reads a client from the provider on each call and passes it
 * to the static create.
 */
package di.factory;

import retrofit2.Retrofit;

import app.payments.api.SigningBaseApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StoreProviderFactory implements Factory<SigningBaseApi> {
  private final javax.inject.Provider<Retrofit> clientProvider;
  public StoreProviderFactory(javax.inject.Provider<Retrofit> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public SigningBaseApi get() {
    return create(clientProvider.get());
  }

  public static StoreProviderFactory create(javax.inject.Provider<Retrofit> clientProvider) {
    return new StoreProviderFactory(clientProvider);
  }

    public static SigningBaseApi create(Retrofit client) {
        // checkNotNullFromProvides returns the module's value unchanged or throws
        // NullPointerException when it is null.
        return Preconditions.checkNotNullFromProvides(ApiServiceModule.INSTANCE.provideService(client));
    }
}
