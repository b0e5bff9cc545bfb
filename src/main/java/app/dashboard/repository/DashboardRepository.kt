/*
 * Fetches a client's account overview and loans from DashboardService in two ways. The suspend
 * functions switch to the IO dispatcher and wrap the service call in safeApiResult. The enqueue
 * functions start callback-based APICalls and keep the latest one in a field.
 */
package app.dashboard.repository

import app.clients.model.Clients
import app.coroutines.AppCoroutineDispatchers
import app.dashboard.service.DashboardService
import app.investments.portfolio.Investments
import app.result.ApiResult
import com.priletia.network.apiclient.APICall
import com.priletia.shared.models.dashboard.payments.AccountGroups
import com.priletia.shared.models.dashboard.payments.AccountOverview
import kotlinx.coroutines.withContext
import network.ApiCallback
import network.util.safeApiResult

class DashboardRepository(
    private val service: DashboardService,
    private val dispatchers: AppCoroutineDispatchers,
) {
    /**
     * Holds the call from the latest enqueueAccountOverview; it is overwritten on each enqueue and
     * is null when the service returned no call.
     */
    private var accountOverviewCall: APICall<Clients, Unit>? = null
    private var loansCall: APICall<Investments, Unit>? = null

    suspend fun getAccountOverview(clientId: String): ApiResult<AccountOverview> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.getAccountOverview(clientId) }
        }

    suspend fun getLoans(clientId: String): ApiResult<AccountGroups> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.getLoans(clientId) }
        }

    fun enqueueAccountOverview(callback: ApiCallback<Clients, Unit>) {
        // A previous call is cancelled only when isExecuted() reports true; otherwise it is just
        // replaced in the field.
        if (accountOverviewCall?.isExecuted() == true) {
            accountOverviewCall?.cancel()
        }

        // apply enqueues the call and then returns it, so the field keeps the running call. A null
        // from the service leaves the field null and the callback is never invoked.
        accountOverviewCall = service.getAccountOverviewCall()?.apply {
            enqueue(callback)
        }
    }

    fun enqueueLoans(clientId: String, callback: ApiCallback<Investments, Unit>) {
        if (loansCall?.isExecuted() == true) {
            loansCall?.cancel()
        }

        loansCall = service.getLoansCall(clientId)?.apply {
            enqueue(callback)
        }
    }
}
