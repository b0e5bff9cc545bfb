package app.device2

import app.pulsar.provisioning.BusinessEvent
import app.result.ApiResult
import app.clientauth.ClientAuthResult
import auth.OtpResult
import com.google.gson.JsonObject
import com.priletia.app.oob.model.SendDeviceIdResult
import network.ApiCallback
import app.oob.state.OobState
import oob.SignStatusList
import request.PulsarRequest

/**
 * Callback methods report through ApiCallback. Suspend methods must be called from a coroutine.
 */
interface DeviceService {
    fun registerDevice(
        deviceId: String,
        requestBody: PulsarRequest,
        callback: ApiCallback<JsonObject, JsonObject>
    )

    fun updateDeviceSettings(
        requestBody: PulsarRequest,
        callback: ApiCallback<JsonObject, JsonObject>
    )

    /**
     * Not suspend: the result is ready when the call returns.
     */
    fun activateUser(
        userId: String,
        userAlias: String,
        activationCode: String
    ): ClientAuthResult

    suspend fun fetchClientDetails(clientId: String): OobState
    /**
     * otp may be null.
     */
    fun respondToOtp(clientId: String, otp: String?, isAccepted: Boolean): OtpResult
    suspend fun fetchSignStatuses(signIds: List<String>): SignStatusList
    suspend fun sendDeviceId(requestBody: PulsarRequest): ApiResult<SendDeviceIdResult>
    suspend fun sendBusinessEvent(businessEvent: BusinessEvent)
    /**
     * Either value may be null, so callers must handle its absence.
     */
    fun getDeviceId(): String?
    fun getAccessToken(): String?
}
