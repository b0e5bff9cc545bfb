/*
 * Dagger factory producing a ContactApi from a Retrofit client through
 * DualServiceModule.provideLegacyService; get reads a client on each call, and a null result
 * throws.
 */
package di.factory;

import retrofit2.Retrofit;

import app.payments.api.ContactApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SourceProviderFactory implements Factory<ContactApi> {
  private final javax.inject.Provider<Retrofit> clientProvider;
  public SourceProviderFactory(javax.inject.Provider<Retrofit> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public ContactApi get() {
    return create(clientProvider.get());
  }

  public static SourceProviderFactory create(javax.inject.Provider<Retrofit> clientProvider) {
    return new SourceProviderFactory(clientProvider);
  }

    /**
     * Static path that skips the provider; the same NullPointerException check on the module
     * result applies.
     */
    public static ContactApi create(Retrofit client) {
        return Preconditions.checkNotNullFromProvides(DualServiceModule.INSTANCE.provideLegacyService(client));
    }
}
