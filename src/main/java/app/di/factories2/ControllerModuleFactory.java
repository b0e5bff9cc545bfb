/*
 * Dagger factory that creates the BeneficiaryContactApi from Retrofit through
 * PaymentRepositoryModule. ControllerFactory consumes that api.
 */
package app.di.factories2;

import app.network.api.BeneficiaryContactApi;

public final class ControllerModuleFactory implements dagger.internal.Factory<BeneficiaryContactApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public ControllerModuleFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BeneficiaryContactApi get() {
    // Each get fetches Retrofit from its provider before delegating to provide.
    return provide(retrofitProvider.get());
  }

  public static ControllerModuleFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ControllerModuleFactory(retrofitProvider);
  }

    public static BeneficiaryContactApi provide(retrofit2.Retrofit retrofit) {
        // Delegates to providePaymentSummaryService; checkNotNullFromProvides throws on a null
        // result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSummaryService(retrofit));
    }
}
