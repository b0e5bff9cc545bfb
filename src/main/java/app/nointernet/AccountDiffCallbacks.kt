package app.nointernet

/**
 * The connection events NoInternetConnectionDataObserver hands to the screens.
 */
enum class AccountDiffCallbacks {
    NO_INTERNET_CONNECTION
}
