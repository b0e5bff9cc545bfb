/*
 * Fetches an account balance by packing the three identifiers into an AccountBalanceRequest for
 * BalanceApi. The call runs on the IO dispatcher, and its outcome comes back as an ApiResult.
 */
package app.cards.repository

import app.balance.api.BalanceApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import banking.model.AccountBalance
import banking.model.AccountBalanceRequest
import kotlinx.coroutines.withContext
import network.util.safeApiResult

class CardsRepository(
    private val service: BalanceApi,
    private val dispatchers: AppCoroutineDispatchers,
) {
    suspend fun getAccountBalance(
        clientId: String,
        accountId: String,
        accountType: String,
    ): ApiResult<AccountBalance> {
        // Moves the network call off the caller's dispatcher, so callers can suspend here from the
        // main thread.
        return withContext(dispatchers.ioDispatcher) {
            // Returns safeApiResult's ApiResult rather than the raw service response.
            safeApiResult {
                service.getAccountBalance(
                    AccountBalanceRequest(
                        clientId = clientId,
                        accountId = accountId,
                        accountType = accountType,
                    )
                )
            }
        }
    }
}
