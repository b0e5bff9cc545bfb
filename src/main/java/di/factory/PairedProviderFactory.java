package di.factory;

import app.payments.api.AccountsApi;

import app.coroutines.AppCoroutineDispatchers;

import app.payments.repository.DebtorCreditorRepository;

import dagger.internal.c_2;
import dagger.internal.d_2;

public final class PairedProviderFactory implements d_2 {
    public static DebtorCreditorRepository create(AccountsApi api, AppCoroutineDispatchers dispatchers) {
        // The api and the dispatchers are passed unchanged, in this order, to
        // DualServiceModule.provideRepository.
        return c_2.c(DualServiceModule.instance.provideRepository(api, dispatchers));
    }
}
