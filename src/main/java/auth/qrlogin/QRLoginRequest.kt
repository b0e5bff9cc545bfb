package auth.qrlogin

import com.google.gson.annotations.SerializedName

/**
 * Request DTO holding a token id and a QR code.
 */
data class QRLoginRequest(
    @SerializedName("tokenId")
    val tokenId: String,
    @SerializedName("qrCode")
    val qrCode: String
)
