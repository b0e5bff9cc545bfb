package app.di.factories2;

import accountrepository.AccountStateRepository;
import app.coroutines.AppCoroutineDispatchers;
import payment.api.InternalCreditAccountApi;

public final class ParserFactory implements dagger.internal.Factory {
    /**
     * Yields AccountStateRepository from the creditor-side method; it pairs with GatewayFactory,
     * which takes the debit API instead.
     */
    public static AccountStateRepository provide(InternalCreditAccountApi internalCreditAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(NewPaymentModule.instance.provideNewCreditorRepository(internalCreditAccountApi, appCoroutineDispatchers));
    }
}
