/*
 * Changes a token's PIN by fetching the named token from the SDK token store and calling it with
 * auth inputs built from the old and new PIN.
 */
package app.pulsar

import Z3.a_2
import com.gemalto.idp.mobile.core.IdpException

class PinChanger(private val pulsarSDKConfigurer: PulsarSdk) {
    @Throws(IdpException::class)
    fun changePin(tokenName: String, oldPin: String, newPin: String): Boolean {
        val token = pulsarSDKConfigurer.tokenStore.d().getToken(tokenName)
        (token as o4.a_2).b(createAuthInput(oldPin), createAuthInput(newPin))
        // Always true when reached; a failure surfaces only as a thrown IdpException, never as
        // false.
        return true
    }

    private fun createAuthInput(pin: String): a_2 {
        return pulsarSDKConfigurer.cardManager.createAuthInput(pin)
    }
}
