package app.di.factories2;

import accountrepository.PaymentInitiationService;
import payment.api.PaymentSigningApi;

public final class PresenterFactory implements dagger.internal.Factory {
    /**
     * Returns the PaymentInitiationService built from the PaymentSigningApi that
     * RemoteDataStoreFactory supplies.
     */
    public static PaymentInitiationService provide(PaymentSigningApi paymentSigningApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.provideNewPaymentInitiationRepository(paymentSigningApi));
    }
}
