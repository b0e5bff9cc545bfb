package app.network;

import app.annotation.Retrofit;
import app.payments.overview.PaymentsOverviewApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SessionProviderFactory implements Factory {
    /**
     * Builds the API service from retrofit and passes it through Preconditions.c before returning it.
     */
    public static PaymentsOverviewApi createProvider(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(RetrofitServiceFactory.INSTANCE.createApiService(retrofit));
    }
}
