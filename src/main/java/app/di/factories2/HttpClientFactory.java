package app.di.factories2;

import app.network.api.DebtorAccountApi;

public final class HttpClientFactory implements dagger.internal.d_2 {
    /**
     * Returns the DebtorAccountApi that DebtorModule builds from the retrofit argument.
     */
    public static DebtorAccountApi provide(Gk.x_2 retrofit) {
        return dagger.internal.c_2.c(DebtorModule.instance.provideDebtorService(retrofit));
    }
}
