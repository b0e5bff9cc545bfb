package di.factory;

import Gk.x_2;

import app.payments.api.SigningApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ConfigProviderFactory implements d_2 {
    public static SigningApi create(x_2 client) {
        // Its result is the SigningApi that ResultProviderFactory passes to provideRepository.
        return c_2.c(RetrofitServiceModule.instance.provideService(client));
    }
}
