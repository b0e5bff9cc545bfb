package state

/**
 * The kind of a notification message, as its type string arrives from the server.
 */
enum class FieldState(val value: String) {
    INFORMATION("information"),
    WARNING("warning"),
    SUCCESS("success"),
    ERROR("error")
}
