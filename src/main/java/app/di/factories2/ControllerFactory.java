package app.di.factories2;

import accountrepository.ContactPaymentService;
import app.network.api.BeneficiaryContactApi;

public final class ControllerFactory implements dagger.internal.Factory {
    /**
     * Returns the module's ContactPaymentService via providePaymentSummaryRepository, fed by
     * BeneficiaryContactApi.
     */
    public static ContactPaymentService provide(BeneficiaryContactApi beneficiaryContactApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSummaryRepository(beneficiaryContactApi));
    }
}
