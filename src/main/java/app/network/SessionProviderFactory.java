package app.network;

import app.annotation.Retrofit;
import app.payments.overview.PaymentsOverviewApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class SessionProviderFactory implements d_2 {
    /**
     * Builds the API service from retrofit and passes it through c_2.c before returning it.
     */
    public static PaymentsOverviewApi createProvider(Retrofit retrofit) {
        return c_2.c(RetrofitServiceFactory.INSTANCE.createApiService(retrofit));
    }
}
