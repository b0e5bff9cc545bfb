package app.clientname

import app.coroutines.AppCoroutineDispatchers
import app.postbox.api.UnreadFilesApi
import app.result.ApiResult
import com.priletia.shared.models.dashboard.postbox.UnreadFiles
import network.util.safeApiResultOnDispatcher

/**
 * Fetches the postbox's unread-documents count on the IO dispatcher.
 */
class UnreadFilesCountRepository(
    private val service: UnreadFilesApi,
    private val dispatchers: AppCoroutineDispatchers,
) {
    suspend fun fetchUnreadFilesCount(): ApiResult<UnreadFiles> =
        safeApiResultOnDispatcher(dispatchers.ioDispatcher) { service.getUnreadFiles() }
}
