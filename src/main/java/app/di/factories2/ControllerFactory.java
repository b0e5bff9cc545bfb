/*
 * Dagger factory that wraps a BeneficiaryContactApi, such as the one ControllerModuleFactory
 * builds, into a ContactPaymentService through PaymentRepositoryModule.
 */
package app.di.factories2;

import accountrepository.ContactPaymentService;
import app.network.api.BeneficiaryContactApi;

public final class ControllerFactory implements dagger.internal.Factory<ContactPaymentService> {
  private final javax.inject.Provider<BeneficiaryContactApi> beneficiaryContactApiProvider;
  public ControllerFactory(javax.inject.Provider<BeneficiaryContactApi> beneficiaryContactApiProvider) {
    this.beneficiaryContactApiProvider = beneficiaryContactApiProvider;
  }

  @Override
  public ContactPaymentService get() {
    // Pulls the api from its provider on every get, then delegates to provide.
    return provide(beneficiaryContactApiProvider.get());
  }

  public static ControllerFactory create(javax.inject.Provider<BeneficiaryContactApi> beneficiaryContactApiProvider) {
    return new ControllerFactory(beneficiaryContactApiProvider);
  }

    public static ContactPaymentService provide(BeneficiaryContactApi beneficiaryContactApi) {
        // The module method is providePaymentSummaryRepository; a null result makes
        // checkNotNullFromProvides throw.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSummaryRepository(beneficiaryContactApi));
    }
}
