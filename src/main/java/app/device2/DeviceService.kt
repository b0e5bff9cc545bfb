/*
 * Declares the device and client-authorisation network operations behind one interface. Device
 * registration and settings updates report back through ApiCallback. Client details, sign
 * statuses, the device id upload and business events are suspend calls. activateUser and
 * respondToOtp return their results directly, and the stored device id and access token are
 * nullable getters.
 */
package app.device2

import app.pulsar.provisioning.BusinessEvent
import app.result.ApiResult
import app.clientauth.ClientAuthResult
import app.clientauth.ConfirmationResult
import com.google.gson.JsonObject
import com.priletia.app.oob.model.SendDeviceIdResult
import network.ApiCallback
import app.oob.state.OobState
import okhttp3.RequestBody
import state.SignStatus

interface DeviceService {
    fun registerDevice(
        deviceId: String,
        requestBody: RequestBody,
        callback: ApiCallback<JsonObject, JsonObject>
    )

    fun updateDeviceSettings(
        requestBody: RequestBody,
        callback: ApiCallback<JsonObject, JsonObject>
    )

    fun activateUser(
        userId: String,
        userAlias: String,
        activationCode: String
    ): ClientAuthResult

    suspend fun fetchClientDetails(clientId: String): OobState
    fun respondToOtp(clientId: String, otp: String?, isAccepted: Boolean): ConfirmationResult
    suspend fun fetchSignStatuses(signIds: List<String>): SignStatus
    suspend fun sendDeviceId(requestBody: RequestBody): ApiResult<SendDeviceIdResult>
    suspend fun sendBusinessEvent(businessEvent: BusinessEvent)
    fun getDeviceId(): String?
    fun getAccessToken(): String?
}
