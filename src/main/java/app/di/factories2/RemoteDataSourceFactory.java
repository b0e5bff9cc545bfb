package app.di.factories2;

import payment.api.SepaTransferApi;

public final class RemoteDataSourceFactory implements dagger.internal.d_2 {
    /**
     * Builds the SepaTransferApi that ObserverFactory consumes, from retrofit.
     */
    public static SepaTransferApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.providePaymentEditRetrofitService(retrofit));
    }
}
