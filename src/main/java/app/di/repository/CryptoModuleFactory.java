/*
 * Dagger factory that builds the InvestmentResultsApi from Retrofit. get() reads the Retrofit
 * provider and hands it to provide(), which calls RepositoryModule.createService and throws
 * through checkNotNullFromProvides on a null result.
 */
package app.di.repository;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import investment.InvestmentResultsApi;

public final class CryptoModuleFactory implements Factory<InvestmentResultsApi> {
  private final javax.inject.Provider<Retrofit> retrofitProvider;
  public CryptoModuleFactory(javax.inject.Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvestmentResultsApi get() {
    return provide(retrofitProvider.get());
  }

  public static CryptoModuleFactory create(javax.inject.Provider<Retrofit> retrofitProvider) {
    return new CryptoModuleFactory(retrofitProvider);
  }

    public static InvestmentResultsApi provide(Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createService(retrofit));
    }
}
