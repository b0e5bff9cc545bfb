package di.factory;

import app.payments.api.SigningBaseApi;

import app.payments.repository.SigningRepository;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class HandlerProviderFactory implements d_2 {
    public static SigningRepository create(SigningBaseApi api) {
        // Takes the SigningBaseApi that StoreProviderFactory creates from ApiServiceModule.
        return c_2.c(ApiServiceModule.instance.provideRepository(api));
    }
}
