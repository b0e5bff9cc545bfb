/*
 * Dagger factory that builds a SepaCountryRepository from the PaymentBeneficiaryApi made by
 * ApiConfigFactory and from AppCoroutineDispatchers, through PaymentRepositoryModule. These are
 * the same two inputs RepositoryFactory uses.
 */
package app.di.factories2;

import accountrepository.SepaCountryRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.network.api.PaymentBeneficiaryApi;

public final class UseCaseFactory implements dagger.internal.Factory<SepaCountryRepository> {
  /**
   * First argument of provide.
   */
  private final javax.inject.Provider<PaymentBeneficiaryApi> paymentBeneficiaryApiProvider;
  /**
   * Second argument of provide.
   */
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public UseCaseFactory(javax.inject.Provider<PaymentBeneficiaryApi> paymentBeneficiaryApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.paymentBeneficiaryApiProvider = paymentBeneficiaryApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public SepaCountryRepository get() {
    // Reads the api provider and then the dispatchers provider, in the order provide expects.
    return provide(paymentBeneficiaryApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static UseCaseFactory create(javax.inject.Provider<PaymentBeneficiaryApi> paymentBeneficiaryApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    // Static entry that passes both providers in the same order to the constructor.
    return new UseCaseFactory(paymentBeneficiaryApiProvider, appCoroutineDispatchersProvider);
  }

    public static SepaCountryRepository provide(PaymentBeneficiaryApi paymentBeneficiaryApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        // Delegates to provideCreditorAccountRepository; checkNotNullFromProvides throws if it
        // returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.provideCreditorAccountRepository(paymentBeneficiaryApi, appCoroutineDispatchers));
    }
}
