package app.di.repository;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.Factory;
import feature.results.repository.ResultsRepository;
import investment.InvestmentResultsApi;

public final class RepositoryModuleFactory implements Factory {
    /**
     * Forwards the service and dispatchers unchanged to RepositoryModule.INSTANCE.
     */
    public static ResultsRepository provide(InvestmentResultsApi service, AppCoroutineDispatchers dispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createRepository(service, dispatchers));
    }
}
