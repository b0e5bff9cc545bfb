package state

/**
 * The progress of a screen's load: running, finished with data, finished with none, failed, or
 * failed for want of a connection.
 */
enum class LoadState {
    LOADING,
    DONE,
    NO_DATA,
    ERROR,
    CONNECTION_ERROR,
}
