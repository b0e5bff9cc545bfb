package app.di.factories2;

import accountrepository.AccountStateRepository;
import app.coroutines.AppCoroutineDispatchers;
import payment.api.InternalCreditAccountApi;

public final class ParserFactory implements dagger.internal.d_2 {
    /**
     * Yields AccountStateRepository from the creditor-side method; it pairs with GatewayFactory,
     * which takes the debit API instead.
     */
    public static AccountStateRepository provide(InternalCreditAccountApi internalCreditAccountApi, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.c_2.c(NewPaymentModule.instance.provideNewCreditorRepository(internalCreditAccountApi, appCoroutineDispatchers));
    }
}
