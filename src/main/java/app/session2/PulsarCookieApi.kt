package app.session2

import Ik.o_2
import com.google.gson.JsonObject
import com.priletia.network.apiclient.APICall

interface PulsarCookieApi {

    /**
     * LogoutManager logs the user out when this call errors or fails.
     */
    @o_2("/melvavo/authenticated/logon/pulsarauthenticationcookies")
    fun fetchPulsarCookies(): APICall<JsonObject, JsonObject>
}
