/*
 * Declares three Retrofit session endpoints, each returning the raw Response so callers can
 * inspect status codes themselves.
 */
package app.session.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SessionApi {

    @POST("/melvavo/authenticated/logon/pulsarauthenticationcookies")
    suspend fun authenticateCookies(): Response<Unit>

    @GET("/melvavo/unauthenticated/logon/be/galrevia")
    suspend fun galreVia(@Query("id", encoded = true) id: String): Response<Unit>

    @GET("/profile/v1/user/applications")
    suspend fun getApplications(): Response<Set<String>>

}
