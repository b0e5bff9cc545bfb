package app.di.factories2;

import app.network.api.BeneficiaryContactApi;

public final class ControllerModuleFactory implements dagger.internal.d_2 {
    /**
     * Builds the BeneficiaryContactApi that ControllerFactory consumes, from retrofit.
     */
    public static BeneficiaryContactApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.providePaymentSummaryService(retrofit));
    }
}
