package app.di.factories2;

import payment.api.InternalCreditAccountApi;

public final class LocalDataSourceFactory implements dagger.internal.d_2 {
    /**
     * Returns NewPaymentModule's InternalCreditAccountApi, which ParserFactory consumes, built
     * from retrofit.
     */
    public static InternalCreditAccountApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.provideNewCreditorRetrofitService(retrofit));
    }
}
