/*
 * Setup has one state: Initial, a singleton with no data.
 */
package pin

sealed interface SetupState {
    data object Initial : SetupState
}
