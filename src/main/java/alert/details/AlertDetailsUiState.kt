package alert.details

/**
 * The screen shows either the offline placeholder or the alert page.
 */
internal sealed interface AlertDetailsUiState {

    /**
     * User is offline, show [Offline] placeholder.
     */
    object Offline : AlertDetailsUiState

    /**
     * Show alert details loaded from given [url] to the user.
     */
    data class Loaded(val url: String) : AlertDetailsUiState
}
