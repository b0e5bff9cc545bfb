package app.di.factories2;

import accountrepository.PaymentSigningPin5Repository;
import app.network.api.PaymentSigningPin5Service;

public final class MapperFactory implements dagger.internal.Factory {
    /**
     * Despite its name, this returns the PaymentSigningPin5Repository built around the given
     * service.
     */
    public static PaymentSigningPin5Repository provide(PaymentSigningPin5Service paymentSigningPin5Service) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSigningPin5Repository(paymentSigningPin5Service));
    }
}
