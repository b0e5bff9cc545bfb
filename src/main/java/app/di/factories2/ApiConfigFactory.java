/*
 * Dagger factory that builds a PaymentBeneficiaryApi from Retrofit through
 * PaymentRepositoryModule; RepositoryFactory and UseCaseFactory take this api as input.
 */
package app.di.factories2;

import app.network.api.PaymentBeneficiaryApi;

public final class ApiConfigFactory implements dagger.internal.Factory<PaymentBeneficiaryApi> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public ApiConfigFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentBeneficiaryApi get() {
    // Reads the provider on each call, so whether a new Retrofit is used depends on that
    // provider's binding.
    return provide(retrofitProvider.get());
  }

  public static ApiConfigFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new ApiConfigFactory(retrofitProvider);
  }

    public static PaymentBeneficiaryApi provide(retrofit2.Retrofit retrofit) {
        // checkNotNullFromProvides throws if the module method returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.provideExternalCreditorAccountService(retrofit));
    }
}
