/*
 * Dagger factory that builds a BalanceApi from a Retrofit instance by calling
 * AppModule.provideBalanceApi. Each get() fetches Retrofit from its provider afresh, and this
 * class keeps no instance of its own.
 */
package app.injection;

import retrofit2.Retrofit;
import app.balance.api.BalanceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProviderFactory implements Factory<BalanceApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public ProviderFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BalanceApi get() {
    // The Retrofit provider is queried on every call.
    return provide_Retrofit_Balance_Api_ProviderFactory(retrofitProvider.get());
  }

  public static ProviderFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new ProviderFactory(retrofitProvider);
  }


    public static BalanceApi provide_Retrofit_Balance_Api_ProviderFactory(Retrofit retrofit) {
        // Throws when the module returns null instead of passing the null on.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBalanceApi(retrofit));
    }
}
