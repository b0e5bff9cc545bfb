package di.factory;

import app.payments.api.SigningBaseApi;

import app.payments.repository.SigningRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class HandlerProviderFactory implements Factory {
    public static SigningRepository create(SigningBaseApi api) {
        // Takes the SigningBaseApi that StoreProviderFactory creates from ApiServiceModule.
        return Preconditions.checkNotNullFromProvides(ApiServiceModule.instance.provideRepository(api));
    }
}
