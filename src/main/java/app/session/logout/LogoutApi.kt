/*
 * Declares a Retrofit logout call that returns the raw HTTP response.
 */
package app.session.logout

import retrofit2.Response
import retrofit2.http.GET
import okhttp3.ResponseBody

interface LogoutApi {

    /**
     * Returning Response keeps non-2xx statuses from throwing.
     */
    @GET("/pkmslogout")
    suspend fun logout(): Response<ResponseBody>

}
