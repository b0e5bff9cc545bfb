package di.factory;

import Gk.x_2;

import app.payments.api.AccountsApi;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class InputProviderFactory implements d_2 {
    public static AccountsApi create(x_2 client) {
        // Uses provideService, while SourceProviderFactory uses provideLegacyService on the same
        // module.
        return c_2.c(DualServiceModule.instance.provideService(client));
    }
}
