package searchstate

/**
 * The state of the account operations search: loading, done with results, done without, failed
 * (a connection error told apart), or a query or amount filter that was rejected before any load.
 */
enum class SearchState {
    LOADING,
    DONE,
    NO_DATA,
    ERROR,
    CONNECTION_ERROR,
    INVALID,
    AMOUNT_EXCEEDED
}
