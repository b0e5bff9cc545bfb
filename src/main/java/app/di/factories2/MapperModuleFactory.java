package app.di.factories2;

import app.network.api.PaymentSigningPin5Service;

public final class MapperModuleFactory implements dagger.internal.Factory {
    /**
     * Builds the PaymentSigningPin5Service that MapperFactory consumes, from retrofit.
     */
    public static PaymentSigningPin5Service provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSigningPin5Service(retrofit));
    }
}
