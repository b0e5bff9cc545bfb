package app.di.factories2;

import payment.api.DebitAccountApi;

public final class LocalDataStoreFactory implements dagger.internal.Factory {
    /**
     * Returns the DebitAccountApi that GatewayFactory consumes, built by NewPaymentModule from
     * retrofit.
     */
    public static DebitAccountApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.provideNewDebtorRetrofitService(retrofit));
    }
}
