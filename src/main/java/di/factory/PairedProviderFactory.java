package di.factory;

import app.payments.api.AccountsApi;

import app.coroutines.AppCoroutineDispatchers;

import app.payments.repository.DebtorCreditorRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class PairedProviderFactory implements Factory {
    public static DebtorCreditorRepository create(AccountsApi api, AppCoroutineDispatchers dispatchers) {
        // The api and the dispatchers are passed unchanged, in this order, to
        // DualServiceModule.provideRepository.
        return Preconditions.checkNotNullFromProvides(DualServiceModule.instance.provideRepository(api, dispatchers));
    }
}
