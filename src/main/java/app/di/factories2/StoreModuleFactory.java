package app.di.factories2;

import app.network.api.SigningApi;

public final class StoreModuleFactory implements dagger.internal.d_2 {
    /**
     * Builds the SigningApi that StoreFactory needs, from the retrofit argument.
     */
    public static SigningApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(PaymentRepositoryModule.instance.providePaymentSigningCommonService(retrofit));
    }
}
