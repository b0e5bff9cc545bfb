package app.di.providers;

import app.elnotra.ElnoTraRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.creditcard.CreditElnoTraApi;

import dagger.internal.Factory;

public final class SecondaryServiceFactory implements Factory {
    /**
     * The result is PaymentsModule's payment repository, built from the card API and the
     * dispatchers.
     */
    public static ElnoTraRepository provideSecondaryService(CreditElnoTraApi creditElnoTraApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentsModule.INSTANCE.providePaymentRepository(creditElnoTraApi, appCoroutineDispatchers));
    }
}
