/*
 * Dagger factory building a PaymentRepository from a SigningApi through
 * RetrofitServiceModule.provideRepository; a null module result throws instead of being returned.
 */
package di.factory;

import app.payments.api.SigningApi;

import app.payments.repository.PaymentRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ResultProviderFactory implements Factory<PaymentRepository> {
  private final javax.inject.Provider<SigningApi> apiProvider;
  public ResultProviderFactory(javax.inject.Provider<SigningApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PaymentRepository get() {
    // No caching: every get asks the provider for a SigningApi and calls the module again.
    return create(apiProvider.get());
  }

  public static ResultProviderFactory create(javax.inject.Provider<SigningApi> apiProvider) {
    return new ResultProviderFactory(apiProvider);
  }

    public static PaymentRepository create(SigningApi api) {
        return Preconditions.checkNotNullFromProvides(RetrofitServiceModule.INSTANCE.provideRepository(api));
    }
}
