package app.di.factories2;

import payment.api.PaymentSigningApi;

public final class RemoteDataStoreFactory implements dagger.internal.Factory {
    /**
     * Builds the PaymentSigningApi that PresenterFactory consumes, from retrofit.
     */
    public static PaymentSigningApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.provideNewPaymentInitiationRetrofitService(retrofit));
    }
}
