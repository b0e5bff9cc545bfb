/*
 * Suspending contract that signs a QR payload string with a PIN.
 */
package app.qrcode

import dalmeno.PinWrapper

interface QrCodePayloadSigner {
    suspend fun signQrPayload(pin: PinWrapper, payload: String): String
}
