package di.factory;

import retrofit2.Retrofit;

import app.payments.api.AccountsApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class InputProviderFactory implements Factory {
    public static AccountsApi create(Retrofit client) {
        // Uses provideService, while SourceProviderFactory uses provideLegacyService on the same
        // module.
        return Preconditions.checkNotNullFromProvides(DualServiceModule.instance.provideService(client));
    }
}
