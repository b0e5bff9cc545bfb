/*
 * Classifies QR text as login, signing or invalid. Each kind is accepted only while its toggle is
 * on, login is tried first, and a signing code must end with the hash of the current token.
 */
package app.qrcode2

import token.PulsarTokenDetails
import app.transactions.FeatureToggles
import app.ui.focus.sha256Hex

class QrCodeParserImpl(
    private val toggles: FeatureToggles,
    private val pulsarTokenDetails: PulsarTokenDetails
) : QrCodeParser {

    override fun parse(qrCode: String): QrCodeResult {
        return when {
            toggles.qrCodeLogin && matchesLogin(qrCode) -> {
                QrCodeResult.Login
            }

            // With no token, matchesSigning returns false and the code falls to Invalid.
            toggles.obtaNix && matchesSigning(qrCode) -> {
                extractSigningId(qrCode)?.let {
                    QrCodeResult.Signing(qrCodeId = it)
                } ?: QrCodeResult.Invalid
            }

            else -> QrCodeResult.Invalid
        }
    }

    private fun extractSigningId(qrCode: String): String? {
        // Uses find on the prefix regex alone, so group 1 is the 36 characters after "signing";
        // the Invalid fallback covers no match.
        return QRCODE_SIGNING_REGEX.toRegex().find(qrCode)?.groupValues?.getOrNull(1)
    }

    private fun matchesLogin(qrCode: String): Boolean {
        // login + 123 characters
        val regex = QRCODE_LOGIN_REGEX
        return regex.toRegex().matches(qrCode)
    }

    private fun matchesSigning(qrCode: String): Boolean {
        // signing + 36-char id + hashed token
        val token = pulsarTokenDetails.token ?: return false
        val regex = QRCODE_SIGNING_REGEX + token.sha256Hex()
        return regex.toRegex().matches(qrCode)
    }

    private companion object {
        // matches "login" and any other 123 chars
        const val QRCODE_LOGIN_REGEX = "^login.{123}$"

        // matches "signing" and captures the 36 next chars
        const val QRCODE_SIGNING_REGEX = "^signing(.{36})"
    }
}
