package app.di.factories2;

import app.network.api.DebtorAccountApi;

public final class HttpClientFactory implements dagger.internal.Factory {
    /**
     * Returns the DebtorAccountApi that DebtorModule builds from the retrofit argument.
     */
    public static DebtorAccountApi provide(retrofit2.Retrofit retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(DebtorModule.instance.provideDebtorService(retrofit));
    }
}
