package app.nointernet

/**
 * The connection events NoInternetConnectionDataObserver hands to the screens.
 */
enum class NoInternetConnectionEvent {
    NO_INTERNET_CONNECTION
}
