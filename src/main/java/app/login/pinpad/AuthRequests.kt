/*
 * Builds JSON request bodies for the device-registration and OTP calls. Each method puts two
 * string properties into a Gson JsonObject and sends its text as application/json.
 */
package app.login.pinpad

import com.google.gson.JsonObject
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

object AuthRequests {
    fun buildDeviceRequest(deviceDetails: String, tokenId: String?): RequestBody {
        val jsonObj = JsonObject().apply {
            // A null tokenId is stored as a JSON null under the key tokenName.
            addProperty("tokenName", tokenId)
            addProperty("details", deviceDetails)
        }
        return jsonObj.toString().toRequestBody("application/json".toMediaType())
    }

    fun buildOtpRequest(otp: String, tokenId: String?): RequestBody {
        val jsonObj = JsonObject().apply {
            addProperty("otp", otp)
            // Here the same token value is sent under tokenId instead.
            addProperty("tokenId", tokenId)
        }
        return jsonObj.toString().toRequestBody("application/json".toMediaType())
    }
}
