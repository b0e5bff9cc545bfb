package di.factory;

import app.payments.api.SigningApi;

import app.payments.repository.PaymentRepository;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class ResultProviderFactory implements d_2 {
    public static PaymentRepository create(SigningApi api) {
        // Takes the SigningApi that ConfigProviderFactory creates from the same module.
        return c_2.c(RetrofitServiceModule.instance.provideRepository(api));
    }
}
