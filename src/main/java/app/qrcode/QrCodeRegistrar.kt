/*
 * Suspending contract that registers a QR code string under a token id.
 */
package app.qrcode

interface QrCodeRegistrar {
    suspend fun registerQrCode(tokenId: String, qrCode: String)
}
