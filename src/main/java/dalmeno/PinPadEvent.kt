/*
 * Inputs to the view model: KeyPressed wraps a key, and ClearPin is sent on dispose.
 */
package dalmeno

sealed interface PinPadEvent {
    data object ClearPin : PinPadEvent

    class KeyPressed(val pinPadKey: PinPadKey) : PinPadEvent
}
