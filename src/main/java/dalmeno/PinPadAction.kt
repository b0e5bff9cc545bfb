/*
 * Actions from the view model; PinEntered hands a PIN to onPinEntered in DalmeNo.
 */
package dalmeno

sealed interface PinPadAction {
    data class PinEntered(val pin: PinWrapper) : PinPadAction
}
