/*
 * Suspending contract for cancelling a QR code by its id string.
 */
package app.qrcode

interface QrCodeCanceller {
    suspend fun cancelQrCode(qrCodeId: String)
}
