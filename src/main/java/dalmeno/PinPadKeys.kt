/*
 * Fixes the PIN length at five and lists twelve keys: 1–9, a blank, 0, then backspace.
 */
package dalmeno

const val PIN_LENGTH = 5

val pinPadKeys: List<PinPadKey> = buildList {
    repeat(9) { add(PinPadKey.Digit(it + 1)) }
    add(PinPadKey.Empty)
    add(PinPadKey.Digit(0))
    add(PinPadKey.Backspace)
}
