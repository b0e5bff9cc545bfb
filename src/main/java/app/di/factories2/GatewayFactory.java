package app.di.factories2;

import accountrepository.AccountListRepository;
import app.coroutines.AppCoroutineDispatchers;
import payment.api.DebitAccountApi;

public final class GatewayFactory implements dagger.internal.Factory {
    /**
     * Yields AccountListRepository from the debtor-side NewPaymentModule method, using
     * DebitAccountApi plus the shared dispatchers.
     */
    public static AccountListRepository provide(DebitAccountApi debitAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.provideNewDebtorRepository(debitAccountApi, appCoroutineDispatchers));
    }
}
