/*
 * Declares two Retrofit suspend calls to the same alerts path, each sending page and size as query
 * parameters.
 */
package alerts3

import alerts2.Alerts
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface AlertService {
    /**
     * Both parameters default to zero; the Response wrapper gives callers the HTTP status and
     * headers.
     */
    @GET("/alert-retrieval-service/alerts/v1")
    suspend fun getUnreadAlertsCount(
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 0
    ): Response<Alerts>

    @GET("/alert-retrieval-service/alerts/v1")
    suspend fun getAlerts(
        @Query("page") page: Int,
        @Query("size") size: Int,
    ): Alerts
}
