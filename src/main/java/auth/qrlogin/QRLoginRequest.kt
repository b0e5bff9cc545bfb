package auth.qrlogin

import e6.c_2

/**
 * Request DTO holding a token id and a QR code.
 */
data class QRLoginRequest(
    @c_2("tokenId")
    val tokenId: String,
    @c_2("qrCode")
    val qrCode: String
)
