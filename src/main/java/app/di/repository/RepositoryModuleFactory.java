package app.di.repository;

import app.coroutines.AppCoroutineDispatchers;
import dagger.internal.d_2;
import feature.results.repository.ResultsRepository;
import investment.InvestmentResultsApi;

public final class RepositoryModuleFactory implements d_2 {
    /**
     * Forwards the service and dispatchers unchanged to RepositoryModule.INSTANCE.
     */
    public static ResultsRepository provide(InvestmentResultsApi service, AppCoroutineDispatchers dispatchers) {
        return dagger.internal.c_2.c(RepositoryModule.INSTANCE.createRepository(service, dispatchers));
    }
}
