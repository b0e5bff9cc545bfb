/*
 * Gson-mapped response holding a challenge handle, timestamp, payload and nested SignObject2
 * entries; every field defaults to null, so absent JSON keys stay null.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class GenerateChallengeResponse2(
    @SerializedName("challengeHandle")
    val challengeHandle: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null,
    @SerializedName("payload")
    val payload: String? = null,
    @SerializedName("signObjects")
    val signObjects: List<SignObject2>? = null
) {
    override fun toString(): String =
        "GenerateChallengeResponse(challengeHandle=$challengeHandle, timestamp=$timestamp, payload=$payload, signObjects=$signObjects)"
}
