/*
 * Builds the account overview network stack: a Retrofit-generated service, then a repository that
 * combines that service with the app's coroutine dispatchers.
 */
package accountoverview

import retrofit2.Retrofit
import app.coroutines.AppCoroutineDispatchers
import com.priletia.app.accounts.overview.repository.AccountOverviewRepository
import com.priletia.app.accounts.overview.service.AccountOverviewService

class AccountOverviewModule {
    /**
     * Each call asks Retrofit for a new implementation of the interface.
     */
    fun provideAccountOverviewService(retrofit: Retrofit): AccountOverviewService {
        return retrofit.create(AccountOverviewService::class.java)
    }

    fun provideAccountOverviewRepository(
        accountOverviewService: AccountOverviewService,
        dispatchers: AppCoroutineDispatchers
    ):AccountOverviewRepository {
        return AccountOverviewRepository(
            accountOverviewService,
            dispatchers
        )
    }
}
