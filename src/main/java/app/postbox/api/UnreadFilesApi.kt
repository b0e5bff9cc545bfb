/*
 * A Retrofit endpoint for unread postbox files. The raw Response exposes the HTTP status alongside
 * the body.
 */
package app.postbox.api

import com.priletia.shared.models.dashboard.postbox.UnreadFiles
import retrofit2.Response
import retrofit2.http.GET

/**
 * API endpoint für ungelesene Dateien
 */
interface UnreadFilesApi {
    
    @GET("/postbox/unreadfiles")
    suspend fun getUnreadFiles(): Response<UnreadFiles>
}
