package app.di4;

import retrofit2.Retrofit;
import app.investment.api.IncomesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory {
    /**
     * Gets the IncomesApi from NetworkModule.instance, built from the given Retrofit.
     */
    public static IncomesApi provide(Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.instance.provideService(retrofit));
    }
}
