package app.clientname

import app.coroutines.AppCoroutineDispatchers
import app.postbox.api.UnreadFilesApi
import app.result.ApiResult
import com.priletia.shared.models.dashboard.postbox.UnreadFiles
import kotlinx.coroutines.withContext
import network.util.safeApiResult

/**
 * The number of postbox documents the user has not opened yet, for the dashboard's badge.
 */
class UnreadFilesCountRepository(
    private val service: UnreadFilesApi,
    private val dispatchers: AppCoroutineDispatchers,
) {

    suspend fun fetchUnreadFilesCount(): ApiResult<UnreadFiles> =
        withContext(dispatchers.ioDispatcher) {
            safeApiResult { service.getUnreadFiles() }
        }
}
