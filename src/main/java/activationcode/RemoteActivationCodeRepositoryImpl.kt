/*
 * Builds JSON request bodies and sends them through MelvaVoApi for the OTP flow. Requesting and
 * resending send the same language-only body, but requesting goes to the V1 resend endpoint and
 * resending goes to V2. Verification reads the stored token name and id, then asks the
 * activation-code repository for the token value. It suspends on that lookup before making the
 * network call.
 */
package activationcode

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import app.melvavo.api.MelvaVoApi
import token.PulsarTokenDetails

class RemoteActivationCodeRepositoryImpl(
    private val activationCodeService: MelvaVoApi,
    private val activationCodeRepository: ActivationCodeRepository,
    private val pulsarTokenDetails: PulsarTokenDetails,
) : RemoteActivationCodeRepository {

    override suspend fun requestOtp(language: String): JsonObject {
        val request = buildLanguageRequestBody(language)
        return activationCodeService.resendRegistrationCodeV1(request)
    }

    override suspend fun verifyOtp(): JsonObject {
        val request = createVerifyOtpRequestBody()
        return activationCodeService.otpCheck(request)
    }

    override suspend fun resendOtp(language: String): JsonObject {
        val request = buildLanguageRequestBody(language)
        return activationCodeService.resendRegistrationCodeV2(request)
    }

    private fun buildLanguageRequestBody(language: String): RequestBody {
        val jsonObject = JsonObject().apply {
            addProperty("language", language)
        }
        // The media type literal is well formed, so toMediaTypeOrNull yields a JSON content type
        // rather than null.
        return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }

    private suspend fun createVerifyOtpRequestBody(): RequestBody {
        val jsonObject = JsonObject().apply {
            // If getToken returns null, Gson's addProperty stores JsonNull, so the body becomes
            // {"otp":null,"tokenId":...} instead of dropping the key.
            addProperty("otp", activationCodeRepository.getToken(pulsarTokenDetails.tokenName))
            addProperty("tokenId", pulsarTokenDetails.tokenId)
        }
        return jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
    }
}
