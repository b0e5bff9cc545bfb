package app.di.providers;

import app.elnotra.ElnoTraRepository;
import app.coroutines.AppCoroutineDispatchers;
import app.creditcard.CreditElnoTraApi;

import dagger.internal.d_2;

public final class SecondaryServiceFactory implements d_2 {
    /**
     * The result is PaymentsModule's payment repository, built from the card API and the
     * dispatchers.
     */
    public static ElnoTraRepository provideSecondaryService(CreditElnoTraApi creditElnoTraApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.c_2.c(PaymentsModule.INSTANCE.providePaymentRepository(creditElnoTraApi, appCoroutineDispatchers));
    }
}
