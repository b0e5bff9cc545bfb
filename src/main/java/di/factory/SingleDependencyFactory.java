package di.factory;

import app.payments.api.ContactApi;

import app.payments.repository.BeneficiaryRepository;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class SingleDependencyFactory implements d_2 {
    public static BeneficiaryRepository create(ContactApi api) {
        // Every call goes through the shared ServiceRepositoryModule instance, and its result is
        // passed to c_2.c.
        return c_2.c(ServiceRepositoryModule.instance.provideRepository(api));
    }
}
