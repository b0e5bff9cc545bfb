package app.di.factories2;

import payment.api.PaymentSigningApi;

public final class RemoteDataStoreFactory implements dagger.internal.d_2 {
    /**
     * Builds the PaymentSigningApi that PresenterFactory consumes, from retrofit.
     */
    public static PaymentSigningApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.provideNewPaymentInitiationRetrofitService(retrofit));
    }
}
