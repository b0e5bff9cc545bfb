package dalmeno

/**
 * Digit carries an Int value; Backspace and Empty carry no data.
 */
sealed interface PinPadKey {
    data class Digit(val value: Int) : PinPadKey

    data object Backspace : PinPadKey

    data object Empty : PinPadKey
}
