package state

/**
 * Outcome of rejecting the sign objects of several queued out-of-band messages.
 */
enum class SignStatus {
    SUCCESS,
    ERROR,
    NO_SIGN_OBJECTS
}
