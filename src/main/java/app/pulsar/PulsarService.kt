/*
 * Declares the token operations the app needs from the SDK wrapper: setup with a Context,
 * provisioning a named token from a registration code, signing, challenge signing, OTP generation
 * and PIN change. It also exposes the keys and SDK configurer, which PulsarOobClient reads for its
 * provider id and session. Failures are reported through the declared exceptions, with
 * PinRuleException declared only on changePin.
 */
package app.pulsar

import android.content.Context
import com.priletia.errororchestrator.exceptions.PinRuleException
import com.priletia.errororchestrator.exceptions.ProvisioningException
import com.priletia.errororchestrator.exceptions.PulsarGenericException

interface PulsarService {
    val pulsarKeys: PulsarKeys
    val configurer: PulsarSdk

    @Throws(PulsarGenericException::class)
    fun initialize(context: Context)

    @Throws(PulsarGenericException::class, ProvisioningException::class)
    fun provision(epsURL: String, tokenName: String, registrationCode: String)

    fun isBuildAllowed(currentBuildConfig: String): Boolean

    @Throws(PulsarGenericException::class)
    fun sign(tokenName: String?, pin: String): String

    @Throws(PulsarGenericException::class)
    fun signChallenge(tokenName: String?, pin: Any?, challenge: String?): String?


    @Throws(PulsarGenericException::class)
    fun generateOtp(tokenName: String?, pin: Any?): String

    @Throws(PinRuleException::class, PulsarGenericException::class)
    fun changePin(tokenName: String, oldPin: String, newAuthPin: String): Boolean
}
