package app.di.providers3;

import Gk.x_2;

import api.accounts2.AccountsApi;

import dagger.internal.Preconditions;

public final class TokenStoreFactory implements dagger.internal.d_2 {
  public static AccountsApi provideTokenStore(x_2 retrofit) {
    // Despite the name, this yields the accounts API; a null result throws here.
    return Preconditions.checkNotNullFromProvides(AccountsModule.INSTANCE.provideAccountsApi(retrofit));
  }
}
