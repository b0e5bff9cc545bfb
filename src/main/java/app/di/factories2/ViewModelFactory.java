package app.di.factories2;

import accountrepository.PaymentInitiationSubmitter;
import app.network.api.PaymentInitiationApi;

public final class ViewModelFactory implements dagger.internal.Factory {
    /**
     * Returns the PaymentInitiationSubmitter; unlike the repository providers that take them, it
     * gets no dispatchers.
     */
    public static PaymentInitiationSubmitter provide(PaymentInitiationApi paymentInitiationApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentInitiationRepository(paymentInitiationApi));
    }
}
