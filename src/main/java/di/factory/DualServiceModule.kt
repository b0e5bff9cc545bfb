/*
 * Builds the AccountsApi and ContactApi services from a Retrofit instance. Only AccountsApi is
 * passed, with the coroutine dispatchers, into DebtorCreditorRepository.
 */
package di.factory

import app.coroutines.AppCoroutineDispatchers
import app.payments.api.AccountsApi
import app.payments.api.ContactApi
import app.payments.repository.DebtorCreditorRepository
import retrofit2.Retrofit

object DualServiceModule {
    fun provideRepository(
        service: AccountsApi,
        dispatchers: AppCoroutineDispatchers
    ): DebtorCreditorRepository = DebtorCreditorRepository(
        debtorCreditorService = service,
        dispatchers = dispatchers,
    )

    fun provideService(retrofit: Retrofit): AccountsApi =
        retrofit.create(AccountsApi::class.java)

    /**
     * Builds ContactApi from the same Retrofit instance; no provider here uses it.
     */
    fun provideLegacyService(retrofit: Retrofit): ContactApi =
        retrofit.create(ContactApi::class.java)
}
