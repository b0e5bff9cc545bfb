package app.rib.repository

import app.clients.model.Clients
import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.withContext
import app.model.Accounts
import app.model.DownloadAccount
import network.safeApiResult
import okhttp3.Headers
import okhttp3.ResponseBody
import app.result.ApiResult
import api.accounts.AccountService

class RibRepository(
    private val service: AccountService,
    private val dispatchers: AppCoroutineDispatchers
) {
    /**
     * Both are set together from one successful response and change only through downloadFile.
     */
    var document: ResponseBody? = null
        private set
    var headers: Headers? = null
        private set


    suspend fun downloadFile(clientId: String, accountId: String) {
        val response = withContext(dispatchers.ioDispatcher) {
            service.downloadRib(DownloadAccount(clientId, accountId))
        }
        // A failed response keeps the previous document and headers, and unlike the load methods,
        // errors thrown by the call reach the caller.
        if (response.isSuccessful) {
            document = response.body()
            headers = response.headers()
        }
    }

    suspend fun loadAccounts(clientId: String): ApiResult<Accounts> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.getClientRib(clientId)
            }
        }

    suspend fun loadClients(): ApiResult<Clients> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult {
                service.getClients()
            }
        }

}
