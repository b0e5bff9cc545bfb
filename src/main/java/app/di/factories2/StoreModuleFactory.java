package app.di.factories2;

import app.network.api.SigningApi;

public final class StoreModuleFactory implements dagger.internal.Factory {
    /**
     * Builds the SigningApi that StoreFactory needs, from the retrofit argument.
     */
    public static SigningApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.instance.providePaymentSigningCommonService(retrofit));
    }
}
