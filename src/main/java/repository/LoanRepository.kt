/*
 * Fetches one loan by client technical id and loan id, moving the service call onto the IO
 * dispatcher and handing back an ApiResult built by safeApiResult, so callers get a result value
 * instead of a thrown network error.
 */
package repository

import app.accounts.loan.LoanService
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import kotlinx.coroutines.withContext
import loan.Loan
import network.util.safeApiResult

/** One loan of a client, fetched on the IO dispatcher. */
class LoanRepository(
    private val service: LoanService,
    private val dispatchers: AppCoroutineDispatchers,
) {

    suspend fun getLoan(clientTechnicalId: String, loanId: String): ApiResult<Loan> =
        withContext(dispatchers.ioDispatcher) {
            // withContext suspends the caller until this block finishes and returns its result.
            safeApiResult { service.getLoan(clientTechnicalId, loanId) }
        }
}
