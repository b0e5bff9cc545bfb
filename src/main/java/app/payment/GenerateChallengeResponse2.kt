package app.payment

import e6.c_2

/**
 * Every field defaults to null, so an absent value stays null rather than empty.
 */
internal data class GenerateChallengeResponse2(
    @c_2("challengeHandle")
    val challengeHandle: String? = null,
    @c_2("timestamp")
    val timestamp: String? = null,
    @c_2("payload")
    val payload: String? = null,
    @c_2("signObjects")
    val signObjects: List<SignObject2>? = null
) {
    /**
     * Prints the name without the 2 suffix, listing all four fields.
     */
    override fun toString(): String =
        "GenerateChallengeResponse(challengeHandle=$challengeHandle, timestamp=$timestamp, payload=$payload, signObjects=$signObjects)"
}
