/*
 * Writes a fixed placeholder token id and the userMigrated status into PulsarTokenDetails. Each
 * invoke overwrites both values with the same constants.
 */
package galrevia

import app.callbacks.ActionCallback
import token.PulsarTokenDetails

class StoreDummyTokenIdUseCaseImpl(private val pulsarTokenDetails: PulsarTokenDetails) : ActionCallback {

    override fun invoke() {
        pulsarTokenDetails.setTokenId(DUMMY_TOKEN)
        pulsarTokenDetails.setUserStatus("userMigrated")
    }

    companion object {
        private const val DUMMY_TOKEN = "PLACEHOLDER_TOKEN_ID"
    }
}
