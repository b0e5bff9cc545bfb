package app.di.factories2;

import accountrepository.DebtorRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.network.api.DebtorAccountApi;

public final class ApiServiceFactory implements dagger.internal.Factory {
    /**
     * Despite the class name, this returns DebtorModule's DebtorRepository, built from the debtor
     * API and dispatchers.
     */
    public static DebtorRepository provide(DebtorAccountApi debtorAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DebtorModule.instance.provideDebtorRepository(debtorAccountApi, appCoroutineDispatchers));
    }
}
