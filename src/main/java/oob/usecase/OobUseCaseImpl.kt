/*
 * Implements OobUseCase on top of DeviceService, using stored token details and device info.
 * sendOobReply needs a stored OOB id. When the feature flag is on, it first posts the JSON body
 * from buildOobRequestBody and sends the OTP reply only after that succeeds. Each outcome becomes
 * a Boolean. rejectSignIds gathers every transaction's sign-object id and maps the returned
 * SignStatus to a Boolean. sendBusinessEvent catches any Exception thrown while sending.
 */
package oob.usecase

import app.device2.DeviceService
import app.deviceinfo.DeviceInfoProvider
import flags.FeatureFlags
import app.clientauth.ConfirmationResult
import app.pulsar.provisioning.BusinessEvent
import app.result.ApiResult
import token.PulsarTokenDetails
import com.priletia.app.oob.model.SendDeviceIdResult
import com.priletia.app.oob.model.belgium.BelgiumTransaction
import com.priletia.app.oob.model.belgium.SignObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import state.SignStatus

class OobUseCaseImpl(
    private val oobRepository: DeviceService,
    private val encryptedStorage: PulsarTokenDetails,
    private val deviceDatasource: DeviceInfoProvider
) : OobUseCase {

    override suspend fun sendOobReply(
        otp: String?,
        isAccepted: Boolean
    ): Boolean {
        // If no OOB id is stored, the reply ends at once with false, before any network call.
        val oobId = encryptedStorage.getOobId() ?: return false

        if (FeatureFlags.isDeviceIdSendingEnabled()) {
            val result = oobRepository.sendDeviceId(
                requestBody = buildOobRequestBody()
            )

            // A non-Success result, a null value or a success field other than true all return
            // false, so no OTP reply is sent.
            if ((result as? ApiResult.Success<SendDeviceIdResult>)?.value?.success != true) {
                return false
            }
        }

        // The when covers every ConfirmationResult, and only SUCCESS yields true.
        return when (
            val replyResult = oobRepository.respondToOtp(oobId, otp, isAccepted)
        ) {
            ConfirmationResult.SUCCESS -> true

            ConfirmationResult.NO_DATA,
            ConfirmationResult.ERROR -> {
                OobUseCaseImpl::class.simpleName
                replyResult.toString()
                false
            }
        }
    }

    override suspend fun sendBusinessEvent() {
        try {
            oobRepository.sendBusinessEvent(
                BusinessEvent(
                    eventType = "OOB_SIGNING",
                    deviceDetails = deviceDatasource.getClientInfo()
                )
            )
        } catch (ex: Exception) {
            ex.toString()
        }
    }


    override val pendingOobId: String?
        get() = oobRepository.getDeviceId()

    /**
     * Builds {"oobMessageId": the DeviceService access token, "tokenId": the stored token id} as
     * an application/json body.
     */
    fun buildOobRequestBody(): RequestBody {
        val accessToken = oobRepository.getAccessToken()

        val json = JSONObject().apply {
            put("oobMessageId", accessToken)
            put("tokenId", encryptedStorage.tokenId)
        }

        return json.toString().toRequestBody(APPLICATION_JSON.toMediaType())
    }

    override suspend fun rejectSignIds(signObjects: List<SignObject<BelgiumTransaction>>?): Boolean {
        // A null list returns false without calling the repository. An empty list still makes the
        // call, with no ids.
        if (signObjects == null) return false
        // Two sign objects with 2 and 1 transactions give 3 ids, in their original order.
        val list =  signObjects.flatMap { it.transactions.map { it.signObjectId } }

        return when (
            oobRepository.fetchSignStatuses(list)
        ) {
            // Having no sign objects counts as success, the same as SUCCESS.
            SignStatus.NO_SIGN_OBJECTS -> {
                true
            }

            SignStatus.SUCCESS -> true

            SignStatus.ERROR -> false
        }
    }

    companion object {
        private const val APPLICATION_JSON = "application/json"

    }
}
