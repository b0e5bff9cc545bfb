/*
 * Declares the Retrofit POST endpoint whose JSON response LogoutManager checks before deciding to
 * log out.
 */
package app.session2

import retrofit2.http.POST
import com.google.gson.JsonObject
import com.priletia.network.apiclient.APICall

interface PulsarCookieApi {

    @POST("/melvavo/authenticated/logon/pulsarauthenticationcookies")
    fun fetchPulsarCookies(): APICall<JsonObject, JsonObject>
}
