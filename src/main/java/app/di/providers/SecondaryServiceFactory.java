/*
 * Dagger factory for ElnoTraRepository. It keeps providers for the credit API and the coroutine
 * dispatchers and, per get(), resolves both and hands them to
 * PaymentsModule.INSTANCE.providePaymentRepository.
 */
package app.di.providers;

import app.elnotra.ElnoTraRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.creditcard.CreditElnoTraApi;

import dagger.internal.Factory;

public final class SecondaryServiceFactory implements Factory<ElnoTraRepository> {
  private final javax.inject.Provider<CreditElnoTraApi> creditElnoTraApiProvider;
  private final javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider;
  public SecondaryServiceFactory(javax.inject.Provider<CreditElnoTraApi> creditElnoTraApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    this.creditElnoTraApiProvider = creditElnoTraApiProvider;
    this.appCoroutineDispatchersProvider = appCoroutineDispatchersProvider;
  }

  @Override
  public ElnoTraRepository get() {
    // Both providers are called on every get(), the API first; nothing is reused between calls
    // here.
    return provideSecondaryService(creditElnoTraApiProvider.get(), appCoroutineDispatchersProvider.get());
  }

  public static SecondaryServiceFactory create(javax.inject.Provider<CreditElnoTraApi> creditElnoTraApiProvider, javax.inject.Provider<AppCoroutineDispatchers> appCoroutineDispatchersProvider) {
    return new SecondaryServiceFactory(creditElnoTraApiProvider, appCoroutineDispatchersProvider);
  }

    /**
     * Throws NullPointerException through checkNotNullFromProvides when the module returns null.
     */
    public static ElnoTraRepository provideSecondaryService(CreditElnoTraApi creditElnoTraApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentsModule.INSTANCE.providePaymentRepository(creditElnoTraApi, appCoroutineDispatchers));
    }
}
