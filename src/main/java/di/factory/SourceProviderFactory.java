package di.factory;

import retrofit2.Retrofit;

import app.payments.api.ContactApi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SourceProviderFactory implements Factory {
    public static ContactApi create(Retrofit client) {
        // Uses provideLegacyService, while InputProviderFactory uses provideService on the same
        // module.
        return Preconditions.checkNotNullFromProvides(DualServiceModule.instance.provideLegacyService(client));
    }
}
