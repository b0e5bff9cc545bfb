package app.data.di;

import app.consent.ConsentApi;
import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.d_2;
import userconsent.repository.TermsRepository;

public final class RepositoryFactory implements d_2{
  /**
   * Delegates to DataModule with the consent API and dispatchers; this class keeps no state.
   */
  public static TermsRepository provideRepositoryImpl(ConsentApi apiService, AppCoroutineDispatchers dispatchers) {
    return dagger.internal.c_2.c(DataModule.INSTANCE.provideRepository(apiService, dispatchers));
  }
}
