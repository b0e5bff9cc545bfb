/*
 * Dagger factory that turns a PaymentSigningPin5Service, the type MapperModuleFactory builds, into
 * a PaymentSigningPin5Repository through PaymentRepositoryModule.
 */
package app.di.factories2;

import accountrepository.PaymentSigningPin5Repository;
import app.network.api.PaymentSigningPin5Service;

public final class MapperFactory implements dagger.internal.Factory<PaymentSigningPin5Repository> {
  /**
   * The service passed to provide.
   */
  private final javax.inject.Provider<PaymentSigningPin5Service> paymentSigningPin5ServiceProvider;
  public MapperFactory(javax.inject.Provider<PaymentSigningPin5Service> paymentSigningPin5ServiceProvider) {
    this.paymentSigningPin5ServiceProvider = paymentSigningPin5ServiceProvider;
  }

  @Override
  public PaymentSigningPin5Repository get() {
    // Pulls the service from its provider on each call, then delegates to provide.
    return provide(paymentSigningPin5ServiceProvider.get());
  }

  public static MapperFactory create(javax.inject.Provider<PaymentSigningPin5Service> paymentSigningPin5ServiceProvider) {
    return new MapperFactory(paymentSigningPin5ServiceProvider);
  }

    public static PaymentSigningPin5Repository provide(PaymentSigningPin5Service paymentSigningPin5Service) {
        // Delegates to providePaymentSigningPin5Repository; checkNotNullFromProvides throws if the
        // module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentRepositoryModule.INSTANCE.providePaymentSigningPin5Repository(paymentSigningPin5Service));
    }
}
