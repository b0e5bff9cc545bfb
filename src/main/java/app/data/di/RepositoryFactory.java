package app.data.di;

import app.consent.ConsentApi;
import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Factory;
import userconsent.repository.TermsRepository;

public final class RepositoryFactory implements Factory<TermsRepository> {
  private final javax.inject.Provider<ConsentApi> apiServiceProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider;
  public RepositoryFactory(javax.inject.Provider<ConsentApi> apiServiceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public TermsRepository get() {
    return provideRepositoryImpl(apiServiceProvider.get(), dispatchersProvider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<ConsentApi> apiServiceProvider, javax.inject.Provider<AppCoroutineDispatchers> dispatchersProvider) {
    return new RepositoryFactory(apiServiceProvider, dispatchersProvider);
  }

  /**
   * Delegates to DataModule with the consent API and dispatchers; this class keeps no state.
   */
  public static TermsRepository provideRepositoryImpl(ConsentApi apiService, AppCoroutineDispatchers dispatchers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(apiService, dispatchers));
  }
}
