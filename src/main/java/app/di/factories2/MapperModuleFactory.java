package app.di.factories2;

import app.network.api.PaymentSigningPin5Service;

public final class MapperModuleFactory implements dagger.internal.d_2 {
    /**
     * Builds the PaymentSigningPin5Service that MapperFactory consumes, from retrofit.
     */
    public static PaymentSigningPin5Service provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.providePaymentSigningPin5Service(retrofit));
    }
}
