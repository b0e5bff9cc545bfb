/*
 * Load states: idle, empty, loading, error with optional message, or untyped success data.
 */
package payments.validation

sealed class LoadState {

    object Idle : LoadState()

    object Empty : LoadState()

    object Loading : LoadState()

    class Error(val message: String?): LoadState()

    class Success(val data: Any?): LoadState()
}
