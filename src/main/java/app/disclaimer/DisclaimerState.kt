/*
 * Defines disclaimer UI state; only the loaded state carrying text exists.
 */
package app.disclaimer

sealed interface DisclaimerState {
  data class Loaded(val disclaimer: String) : DisclaimerState
}
