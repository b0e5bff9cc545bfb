/*
 * Dagger factory that makes a BeneficiaryRepository from a ContactApi through
 * ServiceRepositoryModule.provideRepository, with get reading the api from its provider on each
 * call.
 */
package di.factory;

import app.payments.api.ContactApi;

import app.payments.repository.BeneficiaryRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SingleDependencyFactory implements Factory<BeneficiaryRepository> {
  private final javax.inject.Provider<ContactApi> apiProvider;
  public SingleDependencyFactory(javax.inject.Provider<ContactApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BeneficiaryRepository get() {
    return create(apiProvider.get());
  }

  public static SingleDependencyFactory create(javax.inject.Provider<ContactApi> apiProvider) {
    // Wraps the provider without reading it.
    return new SingleDependencyFactory(apiProvider);
  }

    /**
     * Lets callers that already hold a ContactApi build the repository without a factory instance;
     * a null module result throws NullPointerException.
     */
    public static BeneficiaryRepository create(ContactApi api) {
        // Every call goes through the shared ServiceRepositoryModule instance, and its result is
        // passed to Preconditions.c.
        return Preconditions.checkNotNullFromProvides(ServiceRepositoryModule.INSTANCE.provideRepository(api));
    }
}
