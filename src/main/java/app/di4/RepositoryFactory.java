/*
 * Supplies an IncomeRepository assembled from an IncomesApi, the type that ApiClientFactory
 * produces, and the app's coroutine dispatchers. Each call to get resolves both providers and
 * hands the results to the static provide, which delegates to NetworkModule.
 */
package app.di4;

import app.coroutines.AppCoroutineDispatchers;
import app.income.IncomeRepository;
import app.investment.api.IncomesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory<IncomeRepository> {
  private final javax.inject.Provider<IncomesApi> incomesApiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public RepositoryFactory(javax.inject.Provider<IncomesApi> incomesApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.incomesApiProvider = incomesApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public IncomeRepository get() {
    // The providers are read in argument order, IncomesApi first, so a failure while resolving it
    // surfaces before the dispatchers are requested.
    return provide(incomesApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<IncomesApi> incomesApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new RepositoryFactory(incomesApiProvider, appCoroutineDispatchersProvider);
  }

    public static IncomeRepository provide(IncomesApi incomesApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        // A null result from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRepository(incomesApi, appCoroutineDispatchers));
    }
}
