/*
 * Dagger factory that builds an ExternalCreditorRepository from the PaymentBeneficiaryApi made by
 * ApiConfigFactory and from AppCoroutineDispatchers, through PaymentRepositoryModule.
 * UseCaseFactory takes the same two inputs.
 */
package app.di.factories2;

import accountrepository.ExternalCreditorRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.network.api.PaymentBeneficiaryApi;

public final class RepositoryFactory implements dagger.internal.Factory<ExternalCreditorRepository> {
  /**
   * First argument of provide.
   */
  private final javax.inject.Provider<PaymentBeneficiaryApi> paymentBeneficiaryApiProvider;
  /**
   * Second argument of provide.
   */
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public RepositoryFactory(javax.inject.Provider<PaymentBeneficiaryApi> paymentBeneficiaryApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.paymentBeneficiaryApiProvider = paymentBeneficiaryApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public ExternalCreditorRepository get() {
    // Reads the api provider and then the dispatchers provider, matching the provide parameters.
    return provide(paymentBeneficiaryApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static RepositoryFactory create(javax.inject.Provider<PaymentBeneficiaryApi> paymentBeneficiaryApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    // Static entry that keeps the constructor's argument order.
    return new RepositoryFactory(paymentBeneficiaryApiProvider, appCoroutineDispatchersProvider);
  }

    public static ExternalCreditorRepository provide(PaymentBeneficiaryApi paymentBeneficiaryApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Delegates to provideExternalCreditorAccountRepository; checkNotNullFromProvides throws
        // if it returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.provideExternalCreditorAccountRepository(paymentBeneficiaryApi, appCoroutineDispatchers));
    }
}
