package logon

import com.google.gson.JsonObject
import com.priletia.app.registration.initpwd.data.model.UserCredentials
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface LogonApi {

    /**
     * Both logon endpoints take the country as a path segment and return the body parsed as JsonObject.
     */
    @GET("/melvavo/unauthenticated/logon/{country}/publickey")
    suspend fun fetchPublicKey(@Path("country") country: String): Response<JsonObject>

    /**
     * Sends UserCredentials as the request body to the versioned new-user login path.
     */
    @POST("/melvavo/unauthenticated/logon/{country}/v4/loginnewuser")
    suspend fun loginNewUser(
        @Path("country") country: String,
        @Body credentials: UserCredentials,
    ): Response<JsonObject>

}
