package app.archive.repository

import postbox3.ArchiveFilesApi
import app.coroutines.AppCoroutineDispatchers
import app.result.ApiResult
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import postbox2.PostboxArchiveRequestData

/**
 * Postbox Archive Repository -> Provides abstraction for postbox archiving service.
 */
class PostboxArchiveRepository(
    private val service: ArchiveFilesApi,
    private val dispatchers: AppCoroutineDispatchers
) {

    /**
     * Initiate archiving process.
     *
     * @param requestData Request body.
     */
    suspend fun initiateArchive(requestData: PostboxArchiveRequestData): ApiResult<Any> {
        // withContext runs the request on ioDispatcher and resumes on the caller's context with
        // the result.
        return withContext(dispatchers.ioDispatcher) {
            // The service call is wrapped so its outcome reaches callers as an ApiResult<Any>.
            safeApiResult {
                service.fetchArchiveFiles(requestData)
            }
        }
    }

}
