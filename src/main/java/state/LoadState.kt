package state

/**
 * The loading state of a screen or section: still loading, done with data, done without data, or
 * failed (a connection error is told apart from any other error).
 */
enum class LoadState {
    LOADING,
    DONE,
    NO_DATA,
    ERROR,
    CONNECTION_ERROR;

    /**
     * Only a finished load that returned something has data; NO_DATA finished empty.
     */
    fun hasData(): Boolean = this == DONE

    /** Either failure, the connection error included. */
    fun isError(): Boolean = this == ERROR || this == CONNECTION_ERROR
}
