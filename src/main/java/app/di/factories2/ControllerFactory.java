package app.di.factories2;

import accountrepository.ContactPaymentService;
import app.network.api.BeneficiaryContactApi;

public final class ControllerFactory implements dagger.internal.d_2 {
    /**
     * Returns the module's ContactPaymentService via providePaymentSummaryRepository, fed by
     * BeneficiaryContactApi.
     */
    public static ContactPaymentService provide(BeneficiaryContactApi beneficiaryContactApi) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.providePaymentSummaryRepository(beneficiaryContactApi));
    }
}
