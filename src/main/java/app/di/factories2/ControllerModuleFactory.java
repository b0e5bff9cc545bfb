package app.di.factories2;

import app.network.api.BeneficiaryContactApi;

public final class ControllerModuleFactory implements dagger.internal.Factory {
    /**
     * Builds the BeneficiaryContactApi that ControllerFactory consumes, from retrofit.
     */
    public static BeneficiaryContactApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSummaryService(retrofit));
    }
}
