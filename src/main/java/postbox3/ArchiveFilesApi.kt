/*
 * Retrofit service with one suspending POST that sends the archive request as the body and returns
 * the raw Response.
 */
package postbox3

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import postbox2.PostboxArchiveRequestData

interface ArchiveFilesApi{


    /**
     * The leading slash resolves the path against the base URL's host root, dropping any path
     * segments in the base URL.
     */
    @POST("/postbox/archivefiles")
    suspend fun fetchArchiveFiles(@Body requestBody: PostboxArchiveRequestData): Response<Any>

}
