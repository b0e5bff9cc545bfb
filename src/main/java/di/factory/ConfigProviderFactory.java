package di.factory;

import retrofit2.Retrofit;

import app.payments.api.SigningApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ConfigProviderFactory implements Factory {
    public static SigningApi create(Retrofit client) {
        // Its result is the SigningApi that ResultProviderFactory passes to provideRepository.
        return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.instance.provideService(client));
    }
}
