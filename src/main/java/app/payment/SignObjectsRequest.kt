/*
 * Gson request body pairing a QR code id with a challenge handle, timestamp and otp; no field is
 * nullable.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class SignObjectsRequest(
    @SerializedName("qrCodeId")
    val qrCodeId: String,
    @SerializedName("challengeHandle")
    val challengeHandle: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("otp")
    val otp: String
)
