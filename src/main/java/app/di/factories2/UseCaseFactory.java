package app.di.factories2;

import accountrepository.SepaCountryRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.network.api.PaymentBeneficiaryApi;

public final class UseCaseFactory implements dagger.internal.Factory {
    /**
     * Yields SepaCountryRepository via provideCreditorAccountRepository; its inputs match
     * RepositoryFactory's, so keep the two calls apart.
     */
    public static SepaCountryRepository provide(PaymentBeneficiaryApi paymentBeneficiaryApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.provideCreditorAccountRepository(paymentBeneficiaryApi, appCoroutineDispatchers));
    }
}
