package di.factory;

import app.payments.api.SigningApi;

import app.payments.repository.PaymentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ResultProviderFactory implements Factory {
    public static PaymentRepository create(SigningApi api) {
        // Takes the SigningApi that ConfigProviderFactory creates from the same module.
        return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.instance.provideRepository(api));
    }
}
