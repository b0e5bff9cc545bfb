package app.di.repository;

import Gk.x_2;
import dagger.internal.d_2;
import investment.InvestmentResultsApi;

public final class CryptoModuleFactory implements d_2 {
    public static InvestmentResultsApi provide(x_2 retrofit) {
        // Builds the InvestmentResultsApi that RepositoryModuleFactory takes as its service.
        return dagger.internal.c_2.c(RepositoryModule.INSTANCE.createService(retrofit));
    }
}
