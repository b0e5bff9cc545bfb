package postbox.dashboard.service

import app.postbox.PostboxChangeStatusRequestData
import app.postbox.PostboxDocumentFilter
import app.postbox.PostboxFilterRequest
import app.postbox.PostboxFiles
import app.postbox.PostboxPortFolioData
import com.google.gson.JsonArray
import com.priletia.postboxfiles.model.PostboxPortFolioIDs
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The postbox endpoints of the dashboard: the filter choices, the documents of the inbox or the
 * archive, filtering and the read status. Leading slashes resolve from the base URL's host root.
 */
interface PostboxDashboardService {

    @GET("/postbox/accountnumbers")
    suspend fun getAccountNumbers(): Response<JsonArray>

    @GET("/postbox/documentfilters")
    suspend fun getDocumentFilters(): Response<PostboxDocumentFilter>

    @GET("/postbox/portfolioids")
    suspend fun getPortFolioIds(): Response<List<PostboxPortFolioData>>

    @GET("/postbox/portfolionames")
    suspend fun getPortFolioNames(): Response<PostboxPortFolioIDs>

    @GET("/postbox/files")
    suspend fun initiateDocumentLoad(
        @Query("archive") archive: Boolean,
        @Query("filter") filter: Boolean,
        @Query("fromDate") fromDate: Long,
        @Query("toDate") toDate: Long
    ): Response<PostboxFiles>

    @POST("/postbox/filter")
    suspend fun initiateFilter(@Body filter: PostboxFilterRequest): Response<PostboxFiles>

    @POST("/postbox/changestatus")
    suspend fun changeStatus(@Body request: PostboxChangeStatusRequestData): Response<Any>
}
