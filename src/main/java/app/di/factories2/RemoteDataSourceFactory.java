package app.di.factories2;

import payment.api.SepaTransferApi;

public final class RemoteDataSourceFactory implements dagger.internal.Factory {
    /**
     * Builds the SepaTransferApi that ObserverFactory consumes, from retrofit.
     */
    public static SepaTransferApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.providePaymentEditRetrofitService(retrofit));
    }
}
