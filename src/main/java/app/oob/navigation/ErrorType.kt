package app.oob.navigation

/**
 * The errors an out-of-band screen reports to the user.
 */
enum class ErrorType {
    TECHNICAL_ERROR,
    NO_DATA,
    MULTIPLE_MESSAGES
}
