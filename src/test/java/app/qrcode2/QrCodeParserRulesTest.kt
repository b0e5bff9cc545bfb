/*
 * Checks how QrCodeParserImpl classifies a scanned string as Login, Signing or Invalid, using a
 * fixed token object whose stored token is signing-token. A signing code is accepted when its tail
 * is the SHA-256 hex of that stored token, so the anonymous PulsarTokenDetails matters here
 * through getToken; its other members return fixed values or do nothing.
 */
package app.qrcode2

import app.toggles.DevelopmentToggles
import app.ui.focus.sha256Hex
import org.junit.Assert.assertEquals
import org.junit.Test
import token.PulsarTokenDetails

/** What a scanned QR code is taken for: a login code, a signing code for this device's token, or neither. */
class QrCodeParserRulesTest {

    private val token = object : PulsarTokenDetails {
        override fun getTokenId() = "T-1"
        override fun setTokenId(tokenId: String?) = Unit
        override fun getTokenName() = "token-name"
        override fun getUserId() = "U1"
        override fun setUserId(userId: String?) = Unit
        override fun clear() = Unit
        // The value the parser hashes to match signing codes; changing it breaks the signing case
        // below.
        override fun getToken() = "signing-token"
        override fun storeToken(token: String?) = Unit
        override fun setUserStatus(status: String?) = Unit
        override fun getOobId(): String? = null
        override fun storeClientId(clientId: String?) = Unit
        override fun getPinErrorType(): String? = null
    }
    private val parser = QrCodeParserImpl(DevelopmentToggles(), token)

    @Test
    fun loginSigningAndOtherCodes() {
        // The login prefix plus 123 characters, 128 in all, is a login code; 127 characters is
        // Invalid, so the length check is exact at that boundary.
        assertEquals(QrCodeResult.Login, parser.parse("login" + "x".repeat(123)))
        assertEquals(QrCodeResult.Invalid, parser.parse("login" + "x".repeat(122)))
        val id = "a".repeat(36)
        // A signing code is the prefix, a 36-character id and the hex SHA-256 of the stored token;
        // the id comes back as qrCodeId.
        assertEquals(QrCodeResult.Signing(qrCodeId = id), parser.parse("signing$id" + "signing-token".sha256Hex()))
        // The same shape carrying the hash of a different token is Invalid, so a code meant for
        // another token is refused.
        assertEquals(QrCodeResult.Invalid, parser.parse("signing$id" + "other-token".sha256Hex()))
        assertEquals(QrCodeResult.Invalid, parser.parse("hello"))
    }
}
