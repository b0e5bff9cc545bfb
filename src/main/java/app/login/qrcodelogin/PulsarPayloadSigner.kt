/*
 * Signs a QR code payload with the user's PIN through the Pulsar service, using the configured
 * token name and a short challenge derived from the payload.
 */
package app.login.qrcodelogin

import app.pulsar.PulsarService
import token.PulsarTokenDetails
import app.qrcode.QrCodePayloadSigner
import app.util.HashUtils
import dalmeno.PinWrapper

internal class PulsarPayloadSigner(
    private val pulsarService: PulsarService,
    private val pulsarTokenDetails: PulsarTokenDetails,
) : QrCodePayloadSigner {

    companion object {
        private const val CHALLENGE_LENGTH = 8
    }

    /**
     * The challenge passed to signChallenge is HashUtils.sha256Prefix of the payload with length
     * 8, and a null signature becomes an empty string instead of an error.
     */
    override suspend fun signQrPayload(pin: PinWrapper, payload: String): String =
        pulsarService.signChallenge(
            tokenName = pulsarTokenDetails.token,
            pin = pin.decodeToString(),
            challenge = HashUtils.sha256Prefix(payload, CHALLENGE_LENGTH),
        ).orEmpty()
}
