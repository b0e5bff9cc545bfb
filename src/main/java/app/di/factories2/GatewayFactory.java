/*
 * Dagger factory that builds an AccountListRepository from a DebitAccountApi and
 * AppCoroutineDispatchers through NewPaymentModule. The api is the kind LocalDataStoreFactory
 * produces.
 */
package app.di.factories2;

import accountrepository.AccountListRepository;
import app.coroutines.AppCoroutineDispatchers;
import payment.api.DebitAccountApi;

public final class GatewayFactory implements dagger.internal.Factory<AccountListRepository> {
  /**
   * First argument of provide.
   */
  private final javax.inject.Provider<DebitAccountApi> debitAccountApiProvider;
  /**
   * Second argument of provide.
   */
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public GatewayFactory(javax.inject.Provider<DebitAccountApi> debitAccountApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.debitAccountApiProvider = debitAccountApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public AccountListRepository get() {
    // Gets the api first and then the dispatchers, the same order as the provide parameters.
    return provide(debitAccountApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static GatewayFactory create(javax.inject.Provider<DebitAccountApi> debitAccountApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    // Static entry that keeps the constructor's argument order.
    return new GatewayFactory(debitAccountApiProvider, appCoroutineDispatchersProvider);
  }

    public static AccountListRepository provide(DebitAccountApi debitAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Delegates to provideNewDebtorRepository; checkNotNullFromProvides throws if it returns
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.provideNewDebtorRepository(debitAccountApi, appCoroutineDispatchers));
    }
}
