/*
 * Holds the SDK setup values: RSA key id, moduli and exponent, activation code, domain, app id and
 * provider id.
 */
package app.pulsar

data class PulsarKeys(
    val rsaKeyId: String,
    val rsaKeyModulus: String,
    val oobRsaKeyModulus: String,
    val rsaKeyExponent: String,
    val activationCode: String,
    val domain: String,
    val pulsarAppId: String,
    val providerId: String
)
