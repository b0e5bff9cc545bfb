package app.injection;

import app.balance.api.BalanceApi;
import app.cards.repository.CardsRepository;
import app.coroutines.AppCoroutineDispatchers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindingFactory implements Factory {

    public static CardsRepository provide_CardsRepository_BindingFactory(BalanceApi api, AppCoroutineDispatchers dispatchers) {
        // Delegates to the shared module; a null repository throws NullPointerException here
        // instead of being injected.
        var x = Preconditions.checkNotNullFromProvides(AppModule.instance.provideCardsRepository(api, dispatchers));
        return x;
    }
}
