package app.login.pinpad

import com.google.gson.JsonObject
import ok.D_2
import ok.y_2

object AuthRequests {
    /**
     * The body is JSON with media type application/json; a null tokenId is written as an explicit
     * JSON null rather than omitted.
     */
    fun buildDeviceRequest(deviceDetails: String, tokenId: String?): D_2 {
        val jsonObj = JsonObject().apply {
            addProperty("tokenName", tokenId)
            addProperty("details", deviceDetails)
        }
        return D_2.a.b(jsonObj.toString(), y_2.e.b("application/json"))
    }

    fun buildOtpRequest(otp: String, tokenId: String?): D_2 {
        val jsonObj = JsonObject().apply {
            addProperty("otp", otp)
            addProperty("tokenId", tokenId)
        }
        return D_2.a.b(jsonObj.toString(), y_2.e.b("application/json"))
    }
}
