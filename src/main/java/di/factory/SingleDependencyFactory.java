package di.factory;

import app.payments.api.ContactApi;

import app.payments.repository.BeneficiaryRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory {
    public static BeneficiaryRepository create(ContactApi api) {
        // Every call goes through the shared ServiceRepositoryModule instance, and its result is
        // passed to Preconditions.c.
        return Preconditions.checkNotNullFromProvides(ServiceRepositoryModule.instance.provideRepository(api));
    }
}
