/*
 * Fetches the account overview from the service on the IO dispatcher and returns the outcome
 * wrapped in an ApiResult.
 */
package com.priletia.app.accounts.overview.repository

import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import com.priletia.app.accounts.overview.model.AccountOverviewList
import com.priletia.app.accounts.overview.service.AccountOverviewService
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class AccountOverviewRepository(
    private val service: AccountOverviewService,
    private val dispatchers: AppCoroutineDispatchers,
) {

    suspend fun loadAccountOverview(): ApiResult<AccountOverviewList> {
        // withContext runs the service call on the IO dispatcher and resumes the caller with the
        // wrapped result.
        return withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.accountOverview()
            }
        }
    }
}
