package di.factory;

import retrofit2.Retrofit;

import app.payments.api.SigningBaseApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class StoreProviderFactory implements Factory {
    public static SigningBaseApi create(Retrofit client) {
        // Its result is the SigningBaseApi that HandlerProviderFactory turns into a repository.
        return Preconditions.checkNotNullFromProvides(ApiServiceModule.instance.provideService(client));
    }
}
