package app.di.factories2;

import payment.api.DebitAccountApi;

public final class LocalDataStoreFactory implements dagger.internal.d_2 {
    /**
     * Returns the DebitAccountApi that GatewayFactory consumes, built by NewPaymentModule from
     * retrofit.
     */
    public static DebitAccountApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.provideNewDebtorRetrofitService(retrofit));
    }
}
