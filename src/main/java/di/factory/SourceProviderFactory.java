package di.factory;

import Gk.x_2;

import app.payments.api.ContactApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class SourceProviderFactory implements d_2 {
    public static ContactApi create(x_2 client) {
        // Uses provideLegacyService, while InputProviderFactory uses provideService on the same
        // module.
        return c_2.c(DualServiceModule.instance.provideLegacyService(client));
    }
}
