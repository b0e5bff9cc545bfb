/*
 * Contract for the three OTP calls, each returning raw JSON; only verification takes no language.
 */
package activationcode

import com.google.gson.JsonObject

interface RemoteActivationCodeRepository {
    suspend fun requestOtp(language: String): JsonObject
    suspend fun verifyOtp(): JsonObject
    suspend fun resendOtp(language: String): JsonObject
}
