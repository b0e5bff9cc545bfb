/*
 * Supplies the AccountsApi by resolving a Retrofit on each get and asking AccountsModule to build
 * the api from it, raising an exception on a null result. The AccountOperationsRepository factory
 * in this package takes this same AccountsApi type as its input.
 */
package app.di.providers3;

import retrofit2.Retrofit;

import api.accounts2.AccountsApi;

import dagger.internal.Preconditions;

public final class TokenStoreFactory implements dagger.internal.Factory<AccountsApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public TokenStoreFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountsApi get() {
    return provideTokenStore(retrofitProvider.get());
  }

  public static TokenStoreFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new TokenStoreFactory(retrofitProvider);
  }

  public static AccountsApi provideTokenStore(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AccountsModule.INSTANCE.provideAccountsApi(retrofit));
  }
}
