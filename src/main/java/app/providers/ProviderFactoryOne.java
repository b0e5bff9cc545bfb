/*
 * Supplies InitialPasswordRepository objects for Dagger. get asks its two providers for a LogonApi
 * and the coroutine dispatchers, then passes both to providesRepository. That method builds the
 * repository through PaymentModule and throws if the module returns null. The constructor and
 * create only store the providers; nothing is resolved until get runs.
 */
package app.providers;

import app.coroutines.AppCoroutineDispatchers;

import logon.LogonApi;

import db.InitialPasswordRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProviderFactoryOne implements Factory<InitialPasswordRepository> {
  private final javax.inject.Provider<LogonApi> apiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public ProviderFactoryOne(javax.inject.Provider<LogonApi> apiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.apiProvider = apiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public InitialPasswordRepository get() {
    // Resolves both providers on every call, so each get builds a new repository from whatever
    // instances the providers hand back.
    return providesRepository(apiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static ProviderFactoryOne create(javax.inject.Provider<LogonApi> apiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new ProviderFactoryOne(apiProvider, appCoroutineDispatchersProvider);
  }

  /**
   * Can be called directly with ready instances, bypassing the providers. Each call asks
   * PaymentModule for a repository.
   */
  public static InitialPasswordRepository providesRepository(LogonApi api,
      AppCoroutineDispatchers appCoroutineDispatchers) {
    // The repository is built by PaymentModule from the given API and dispatchers. The result then
    // passes through Preconditions.c before it is returned.
    return Preconditions.checkNotNullFromProvides(PaymentModule.INSTANCE.provideRepository(api, appCoroutineDispatchers));
  }
}
