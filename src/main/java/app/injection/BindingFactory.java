/*
 * Dagger factory that builds a CardsRepository from a BalanceApi and AppCoroutineDispatchers by
 * calling AppModule.provideCardsRepository. get() pulls both dependencies from their providers on
 * each call and holds no cached repository itself, so any reuse depends on the module and the
 * providers.
 */
package app.injection;

import app.balance.api.BalanceApi;
import app.cards.repository.CardsRepository;
import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingFactory implements Factory<CardsRepository> {
  private final javax.inject.Provider<BalanceApi> apiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public BindingFactory(javax.inject.Provider<BalanceApi> apiProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.apiProvider = apiProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CardsRepository get() {
    // Both providers are asked at every get, in the order api then dispatchers.
    return provide_CardsRepository_BindingFactory(apiProvider.get(), dispatchersProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It only stores the two providers.
   */
  public static BindingFactory create(javax.inject.Provider<BalanceApi> apiProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new BindingFactory(apiProvider, dispatchersProvider);
  }


    /**
     * checkNotNullFromProvides throws if the module method returns null, so callers never receive
     * a null repository.
     */
    public static CardsRepository provide_CardsRepository_BindingFactory(BalanceApi api, AppCoroutineDispatchers dispatchers) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideCardsRepository(api, dispatchers));
    }
}
