/*
 * Dagger factory turning a Retrofit client into an AccountsApi through
 * DualServiceModule.provideService, with a null result rejected.
 */
package di.factory;

import retrofit2.Retrofit;

import app.payments.api.AccountsApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InputProviderFactory implements Factory<AccountsApi> {
  private final javax.inject.Provider<Retrofit> clientProvider;
  public InputProviderFactory(javax.inject.Provider<Retrofit> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountsApi get() {
    return create(clientProvider.get());
  }

  /**
   * This overload only stores the provider; no client is obtained until get is called.
   */
  public static InputProviderFactory create(javax.inject.Provider<Retrofit> clientProvider) {
    return new InputProviderFactory(clientProvider);
  }

    public static AccountsApi create(Retrofit client) {
        return Preconditions.checkNotNullFromProvides(DualServiceModule.INSTANCE.provideService(client));
    }
}
