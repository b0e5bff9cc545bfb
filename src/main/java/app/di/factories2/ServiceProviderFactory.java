package app.di.factories2;

import app.network.api.PaymentInitiationApi;

public final class ServiceProviderFactory implements dagger.internal.Factory {
    /**
     * Builds the PaymentInitiationApi that ViewModelFactory consumes, from the retrofit argument.
     */
    public static PaymentInitiationApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentInitiationService(retrofit));
    }
}
