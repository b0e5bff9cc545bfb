package app.data.di;

import app.consent.ConsentApi;
import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Factory;
import userconsent.repository.TermsRepository;

public final class RepositoryFactory implements Factory{
  /**
   * Delegates to DataModule with the consent API and dispatchers; this class keeps no state.
   */
  public static TermsRepository provideRepositoryImpl(ConsentApi apiService, AppCoroutineDispatchers dispatchers) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRepository(apiService, dispatchers));
  }
}
