package app.di4;

import Gk.x_2;
import app.investment.api.IncomesApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiClientFactory implements Factory {
    /**
     * Gets the IncomesApi from NetworkModule.instance, built from the given x_2.
     */
    public static IncomesApi provide(x_2 retrofit) {
        return Preconditions.c(NetworkModule.instance.provideService(retrofit));
    }
}
