/*
 * Retrofit API for calling arbitrary URLs supplied at runtime rather than fixed paths.
 */
package app.network.urlrequest

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface UrlRequestApi {

    @POST
    suspend fun postUrl(@Url url: String?, @Body requestBody: RequestBody): Response<ResponseBody>

    @GET
    suspend fun getUrl(@Url url: String?): Response<ResponseBody>

}
