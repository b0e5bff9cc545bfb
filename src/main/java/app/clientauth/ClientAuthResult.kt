package app.clientauth

/**
 * Represents the possible states of the client authentication process.
 */
sealed class ClientAuthResult {

    /**
     * Default/initial state before any authentication attempt.
     */
    object Initial : ClientAuthResult()

    /**
     * Authentication succeeded, returns the client ID.
     *
     * @property clientId The identifier of the authenticated client.
     */
    data class ClientSuccess(val clientId: String) : ClientAuthResult()
}
