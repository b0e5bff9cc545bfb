package app.di.factories2;

import app.network.api.PaymentBeneficiaryApi;

public final class ApiConfigFactory implements dagger.internal.d_2 {
    /**
     * Returns PaymentBeneficiaryApi, which RepositoryFactory and UseCaseFactory both take as
     * input.
     */
    public static PaymentBeneficiaryApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.provideExternalCreditorAccountService(retrofit));
    }
}
