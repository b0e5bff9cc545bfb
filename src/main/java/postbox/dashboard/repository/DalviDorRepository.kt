/*
 * Runs each postbox dashboard service request on the injected IO dispatcher and wraps it in
 * safeApiResult, so callers receive an ApiResult. The methods share no state beyond the service
 * and dispatchers, so they can be called in any order.
 */
package postbox.dashboard.repository

import app.coroutines.AppCoroutineDispatchers
import app.postbox.PostboxChangeStatusRequestData
import app.postbox.PostboxDocumentFilter
import app.postbox.PostboxFilterRequest
import app.postbox.PostboxFiles
import app.postbox.PostboxPortFolioData
import app.result.ApiResult
import com.google.gson.JsonArray
import com.priletia.postboxfiles.model.PostboxPortFolioIDs
import kotlinx.coroutines.withContext
import network.util.safeApiResult
import postbox.dashboard.service.PostboxDashboardService

class DalviDorRepository(
    private val service: PostboxDashboardService,
    private val dispatchers : AppCoroutineDispatchers
){

    /**
     * withContext switches to the IO dispatcher for the call and resumes the caller's coroutine on
     * its own context afterward.
     */
    suspend fun getAccountNumbers(): ApiResult<JsonArray> = withContext(dispatchers.ioDispatcher) {
        safeApiResult { service.getAccountNumbers() }
    }

    suspend fun getDocumentFilters(): ApiResult<PostboxDocumentFilter> = withContext(dispatchers.ioDispatcher) {
        safeApiResult { service.getDocumentFilters() }
    }

    suspend fun getPortFolioIds(): ApiResult<List<PostboxPortFolioData>> = withContext(dispatchers.ioDispatcher) {
        safeApiResult { service.getPortFolioIds() }
    }

    suspend fun getPortFolioNames(): ApiResult<PostboxPortFolioIDs> = withContext(dispatchers.ioDispatcher) {
        safeApiResult { service.getPortFolioNames() }
    }

    suspend fun initiateDocumentLoad(
        archive: Boolean,
        fromDate: Long,
        toDate: Long):
            ApiResult<PostboxFiles> = withContext(dispatchers.ioDispatcher){
        // Only archive and the date range come from the caller; the second service argument is
        // always false here, and both dates pass through unchanged.
        safeApiResult { service.initiateDocumentLoad(archive, false, fromDate, toDate) }
    }

    suspend fun initiateFilter(filter: PostboxFilterRequest): ApiResult<PostboxFiles> = withContext(dispatchers.ioDispatcher){
        safeApiResult { service.initiateFilter(filter) }
    }

    /**
     * The body is typed Any, so callers can use the success or failure of the ApiResult but get no
     * typed response data.
     */
    suspend fun postboxChangeStatusRequestData(request: PostboxChangeStatusRequestData): ApiResult<Any> = withContext(dispatchers.ioDispatcher){
        safeApiResult { service.changeStatus(request) }
    }
}
