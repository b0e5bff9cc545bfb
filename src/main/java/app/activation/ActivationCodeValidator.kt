/*
 * Decides whether an activation code is returned, using the current country from FeatureFlags, a
 * stored token and a caller-set phone pattern. validateActivationCode first requires phonePattern
 * to equal the country pattern. Then, unless the hash check flag is off, it requires the token's
 * SHA-256 hex to appear in the country's hash list.
 */
package app.activation

import config.Country
import app.config.FeatureFlags
import token.PulsarTokenDetails
import app.ui.focus.sha256Hex

class ActivationCodeValidator(private val pulsarTokenStorageContract: PulsarTokenDetails) {
    /**
     * Must be set to the country's pattern before validating. The empty default never equals any
     * country pattern, so every call then yields an empty string.
     */
    var phonePattern: String = ""

    fun countryPhonePattern(): String? = when (FeatureFlags.country()) {
        Country.BELGIUM -> "+29XXXX999"
        Country.FRANCE -> "+296XXXX99"
        Country.GERMANY -> null
    }

    fun activationHashes(): List<String>? = when (FeatureFlags.country()) {
        Country.BELGIUM -> listOf(
            "e5eaaae2b98940749c91ade1ad89c55584b6a99329e73cf8ba28dd8447dffbe1",
            "40bcbb80ba5d8dbc0c6a2e535c181cd7ce79038c860b04cd83a1a57ee8ed6825",
        )
        Country.FRANCE -> listOf(
            "96dbf00ad651baea79780faae4a2e1beabec49632adc2413a9fafaaa9fa56da",
            "2370a1a8be861dc15c9613718f2b0b82cf8a51ddf83bf7816482508d63eb17b6",
        )
        Country.GERMANY -> null
    }

    // Returns the activation code only when all token and phone pattern checks pass, otherwise an empty string.
    fun validateActivationCode(activationCode: String?): String {
        if (activationCode.isNullOrBlank()) return ""
        val token = pulsarTokenStorageContract.getToken() ?: return ""
        return when {
            phonePattern != countryPhonePattern() -> ""
            !FeatureFlags.isActivationHashCheckEnabled() -> activationCode
            activationHashes()?.contains(token.sha256Hex()) == true -> activationCode
            else -> ""
        }
    }
}
