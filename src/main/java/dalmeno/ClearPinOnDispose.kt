/*
 * Sends ClearPin to the view model when its DisposableEffect leaves composition.
 */
package dalmeno

import androidx.compose.runtime.DisposableEffectResult

internal class ClearPinOnDispose(private val viewModel: DalmeNoViewModel) :
    DisposableEffectResult {
    override fun dispose() {
        viewModel.sendEvent(PinPadEvent.ClearPin)
    }
}
