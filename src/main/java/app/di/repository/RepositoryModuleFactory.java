/*
 * Dagger factory for the ResultsRepository. get() reads an InvestmentResultsApi and the coroutine
 * dispatchers from their providers, and provide() passes both to
 * RepositoryModule.createRepository. The service input has the type that CryptoModuleFactory
 * produces.
 */
package app.di.repository;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Factory;
import feature.results.repository.ResultsRepository;
import investment.InvestmentResultsApi;

public final class RepositoryModuleFactory implements Factory<ResultsRepository> {
  private final javax.inject.Provider<InvestmentResultsApi> serviceProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public RepositoryModuleFactory(javax.inject.Provider<InvestmentResultsApi> serviceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ResultsRepository get() {
    // Both providers are read on every get(), and nothing is cached here.
    return provide(serviceProvider.get(), dispatchersProvider.get());
  }

  public static RepositoryModuleFactory create(javax.inject.Provider<InvestmentResultsApi> serviceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new RepositoryModuleFactory(serviceProvider, dispatchersProvider);
  }

    public static ResultsRepository provide(InvestmentResultsApi service, AppCoroutineDispatchers dispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createRepository(service, dispatchers));
    }
}
