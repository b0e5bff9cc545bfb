package state

/**
 * The state of a screen's load: the screens show a spinner, the content, an empty page, an error or
 * the connection error for each value.
 */
enum class LoadState {
    LOADING,
    DONE,
    ERROR,
    NO_DATA,
    CONNECTION_ERROR
}
