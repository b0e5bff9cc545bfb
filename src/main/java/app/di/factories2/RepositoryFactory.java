package app.di.factories2;

import accountrepository.ExternalCreditorRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.network.api.PaymentBeneficiaryApi;

public final class RepositoryFactory implements dagger.internal.Factory {
    /**
     * Takes the same parameters as UseCaseFactory but calls a different module method; this one
     * yields the ExternalCreditorRepository.
     */
    public static ExternalCreditorRepository provide(PaymentBeneficiaryApi paymentBeneficiaryApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.provideExternalCreditorAccountRepository(paymentBeneficiaryApi, appCoroutineDispatchers));
    }
}
