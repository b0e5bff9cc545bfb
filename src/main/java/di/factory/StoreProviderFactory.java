package di.factory;

import Gk.x_2;

import app.payments.api.SigningBaseApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class StoreProviderFactory implements d_2 {
    public static SigningBaseApi create(x_2 client) {
        // Its result is the SigningBaseApi that HandlerProviderFactory turns into a repository.
        return c_2.c(ApiServiceModule.instance.provideService(client));
    }
}
