package app.di.repository;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import investment.InvestmentResultsApi;

public final class CryptoModuleFactory implements Factory {
    public static InvestmentResultsApi provide(Retrofit retrofit) {
        // Builds the InvestmentResultsApi that RepositoryModuleFactory takes as its service.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createService(retrofit));
    }
}
