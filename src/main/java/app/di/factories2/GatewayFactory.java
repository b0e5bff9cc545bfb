package app.di.factories2;

import accountrepository.AccountListRepository;
import app.coroutines.AppCoroutineDispatchers;
import payment.api.DebitAccountApi;

public final class GatewayFactory implements dagger.internal.d_2 {
    /**
     * Yields AccountListRepository from the debtor-side NewPaymentModule method, using
     * DebitAccountApi plus the shared dispatchers.
     */
    public static AccountListRepository provide(DebitAccountApi debitAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.provideNewDebtorRepository(debitAccountApi, appCoroutineDispatchers));
    }
}
