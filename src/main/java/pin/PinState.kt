/*
 * Models PIN input; its only state carries the entered PinWrapper.
 */
package pin

import dalmeno.PinWrapper

sealed interface PinState {
    data class PinEntered(val pin: PinWrapper) : PinState
}
