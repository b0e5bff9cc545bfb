/*
 * Dagger factory producing a DebtorCreditorRepository from two inputs: get reads an AccountsApi
 * and then an AppCoroutineDispatchers from their providers and passes both to
 * DualServiceModule.provideRepository through the static create.
 */
package di.factory;

import app.payments.api.AccountsApi;

import app.coroutines.AppCoroutineDispatchers;

import app.payments.repository.DebtorCreditorRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PairedProviderFactory implements Factory<DebtorCreditorRepository> {
  private final javax.inject.Provider<AccountsApi> apiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  /**
   * Both providers are kept as given and read only when get runs.
   */
  public PairedProviderFactory(javax.inject.Provider<AccountsApi> apiProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public DebtorCreditorRepository get() {
    // The api provider is read before the dispatchers provider on each call, and nothing is cached
    // between calls.
    return create(apiProvider.get(), dispatchersProvider.get());
  }

  public static PairedProviderFactory create(javax.inject.Provider<AccountsApi> apiProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new PairedProviderFactory(apiProvider, dispatchersProvider);
  }

    public static DebtorCreditorRepository create(AccountsApi api, AppCoroutineDispatchers dispatchers) {
        // A null repository from the module throws NullPointerException instead of being returned.
        return Preconditions.checkNotNullFromProvides(DualServiceModule.INSTANCE.provideRepository(api, dispatchers));
    }
}
