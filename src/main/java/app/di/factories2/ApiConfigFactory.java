package app.di.factories2;

import app.network.api.PaymentBeneficiaryApi;

public final class ApiConfigFactory implements dagger.internal.Factory {
    /**
     * Returns PaymentBeneficiaryApi, which RepositoryFactory and UseCaseFactory both take as
     * input.
     */
    public static PaymentBeneficiaryApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.provideExternalCreditorAccountService(retrofit));
    }
}
