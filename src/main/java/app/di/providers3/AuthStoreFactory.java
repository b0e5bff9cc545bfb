/*
 * Supplies an AccountOperationsRepository built on an AccountsApi client: get resolves the client
 * and calls AccountsModule through provideAuthStore, which throws instead of returning null. Each
 * get resolves the client and calls the module again, so the factory holds no instance of its own.
 */
package app.di.providers3;

import app.accounts.operations.AccountOperationsRepository;
import api.accounts2.AccountsApi;

import dagger.internal.Preconditions;

public final class AuthStoreFactory implements dagger.internal.Factory<AccountOperationsRepository> {
  private final javax.inject.Provider<AccountsApi> clientProvider;
  public AuthStoreFactory(javax.inject.Provider<AccountsApi> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public AccountOperationsRepository get() {
    return provideAuthStore(clientProvider.get());
  }

  public static AuthStoreFactory create(javax.inject.Provider<AccountsApi> clientProvider) {
    return new AuthStoreFactory(clientProvider);
  }

  public static AccountOperationsRepository provideAuthStore(AccountsApi client) {
    return Preconditions.checkNotNullFromProvides(AccountsModule.INSTANCE.provideAccountOperationsRepository(client));
  }
}
