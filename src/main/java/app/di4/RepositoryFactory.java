package app.di4;

import app.coroutines.AppCoroutineDispatchers;
import app.income.IncomeRepository;
import app.investment.api.IncomesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryFactory implements Factory {
    /**
     * Static provider that delegates to NetworkModule.instance and passes the result through
     * Preconditions.c.
     */
    public static IncomeRepository provide(IncomesApi incomesApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideRepository(incomesApi, appCoroutineDispatchers));
    }
}
