/*
 * Dagger factory that creates the PaymentSigningPin5Service from Retrofit through
 * PaymentRepositoryModule; MapperFactory consumes that service.
 */
package app.di.factories2;

import app.network.api.PaymentSigningPin5Service;

public final class MapperModuleFactory implements dagger.internal.Factory<PaymentSigningPin5Service> {
  private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;
  public MapperModuleFactory(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentSigningPin5Service get() {
    // Fetches Retrofit from the provider on each get.
    return provide(retrofitProvider.get());
  }

  public static MapperModuleFactory create(javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
    return new MapperModuleFactory(retrofitProvider);
  }

    public static PaymentSigningPin5Service provide(retrofit2.Retrofit retrofit) {
        // Delegates to providePaymentSigningPin5Service; a null result makes
        // checkNotNullFromProvides throw.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSigningPin5Service(retrofit));
    }
}
