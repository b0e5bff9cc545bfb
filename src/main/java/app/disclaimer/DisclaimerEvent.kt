/*
 * Declares the only disclaimer event, acknowledgement.
 */
package app.disclaimer

sealed interface DisclaimerEvent {
  object Acknowledged : DisclaimerEvent
}
