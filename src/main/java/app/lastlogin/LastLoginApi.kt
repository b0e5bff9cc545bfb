package app.lastlogin

import com.priletia.feature.lastlogin.model.LastLoginModel
import retrofit2.Response
import retrofit2.http.GET

/**
 * The signed-in user's name and the time of the previous logon.
 */
interface LastLoginApi {
    @GET("/profile/user/lastlogon")
    suspend fun fetchLastLogin(): Response<LastLoginModel>
}
