package app.di.factories2;

import payment.api.InternalCreditAccountApi;

public final class LocalDataSourceFactory implements dagger.internal.Factory {
    /**
     * Returns NewPaymentModule's InternalCreditAccountApi, which ParserFactory consumes, built
     * from retrofit.
     */
    public static InternalCreditAccountApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.provideNewCreditorRetrofitService(retrofit));
    }
}
