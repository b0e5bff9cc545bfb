/*
 * Suspending contract to derive a signature string from a PIN, plus reset.
 */
package app.qrcode

import dalmeno.PinWrapper

interface QrCodePinAuthenticator {
    suspend fun createSignature(pin: PinWrapper): String
    suspend fun reset()
}
