/*
 * Overrides the signing of PulsarService2 with fixed results, while every other operation is
 * inherited unchanged.
 */
package app.pulsar

import com.priletia.errororchestrator.exceptions.PulsarGenericException

class StubPulsarService(pulsarKeys: PulsarKeys, url: String) : PulsarService2(pulsarKeys, url) {
    /**
     * Any other pin, whatever the token name, gives the same fixed code.
     */
    override fun sign(tokenName: String?, pin: String): String {
        // pin to simulate sign exception
        if (pin == "00000") throw PulsarGenericException("stub")
        return "123456"
    }

    /**
     * Ignores all arguments and always returns an empty string.
     */
    override fun signChallenge(tokenName: String?, pin: Any?, challenge: String?): String {
        return ""
    }
}
