/*
 * Dagger factory that builds an AccountStateRepository from an InternalCreditAccountApi and
 * AppCoroutineDispatchers through NewPaymentModule. The api is the type LocalDataSourceFactory
 * produces.
 */
package app.di.factories2;

import accountrepository.AccountStateRepository;
import app.coroutines.AppCoroutineDispatchers;
import payment.api.InternalCreditAccountApi;

public final class ParserFactory implements dagger.internal.Factory<AccountStateRepository> {
  /**
   * First argument of provide.
   */
  private final javax.inject.Provider<InternalCreditAccountApi> internalCreditAccountApiProvider;
  /**
   * Second argument of provide.
   */
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public ParserFactory(javax.inject.Provider<InternalCreditAccountApi> internalCreditAccountApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.internalCreditAccountApiProvider = internalCreditAccountApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public AccountStateRepository get() {
    // Reads the api provider and then the dispatchers provider, in the parameter order of provide.
    return provide(internalCreditAccountApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static ParserFactory create(javax.inject.Provider<InternalCreditAccountApi> internalCreditAccountApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    // Static entry that passes both providers to the constructor in the same order.
    return new ParserFactory(internalCreditAccountApiProvider, appCoroutineDispatchersProvider);
  }

    public static AccountStateRepository provide(InternalCreditAccountApi internalCreditAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Delegates to provideNewCreditorRepository; checkNotNullFromProvides throws rather than
        // hand a null repository onward.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.INSTANCE.provideNewCreditorRepository(internalCreditAccountApi, appCoroutineDispatchers));
    }
}
