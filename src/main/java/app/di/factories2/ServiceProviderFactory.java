package app.di.factories2;

import app.network.api.PaymentInitiationApi;

public final class ServiceProviderFactory implements dagger.internal.d_2 {
    /**
     * Builds the PaymentInitiationApi that ViewModelFactory consumes, from the retrofit argument.
     */
    public static PaymentInitiationApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.providePaymentInitiationService(retrofit));
    }
}
