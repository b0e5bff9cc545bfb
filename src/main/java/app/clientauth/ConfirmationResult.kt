package app.clientauth

/**
 * The outcome of answering an out-of-band transaction request: NO_DATA when no transaction waits
 * for an answer, SUCCESS when the server took the answer, ERROR otherwise.
 */
enum class ConfirmationResult {
    NO_DATA,
    SUCCESS,
    ERROR
}
