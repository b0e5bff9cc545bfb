/*
 * Dagger factory that combines a DebtorAccountApi and AppCoroutineDispatchers into a
 * DebtorRepository through DebtorModule. The api comes from a factory such as HttpClientFactory.
 */
package app.di.factories2;

import accountrepository.DebtorRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.network.api.DebtorAccountApi;

public final class ApiServiceFactory implements dagger.internal.Factory<DebtorRepository> {
  /**
   * Supplies the first argument of provide.
   */
  private final javax.inject.Provider<DebtorAccountApi> debtorAccountApiProvider;
  /**
   * Supplies the second argument of provide.
   */
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public ApiServiceFactory(javax.inject.Provider<DebtorAccountApi> debtorAccountApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.debtorAccountApiProvider = debtorAccountApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public DebtorRepository get() {
    // Reads the api provider before the dispatchers provider, matching the parameter order of
    // provide.
    return provide(debtorAccountApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static ApiServiceFactory create(javax.inject.Provider<DebtorAccountApi> debtorAccountApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    // Static creation entry that just forwards both providers, in the same order, to the
    // constructor.
    return new ApiServiceFactory(debtorAccountApiProvider, appCoroutineDispatchersProvider);
  }

    public static DebtorRepository provide(DebtorAccountApi debtorAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Fails with an exception instead of returning null when the module method yields null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(DebtorModule.INSTANCE.provideDebtorRepository(debtorAccountApi, appCoroutineDispatchers));
    }
}
