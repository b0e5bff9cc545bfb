/*
 * Hosts the PIN pad: it gets a Hilt view model, passes PinEntered actions to onPinEntered, draws
 * PinPadLayout from the view model's state and sends key events back through sendEvent.
 */
package dalmeno

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import events.onAction

@Composable
fun DalmeNo(
    modifier: Modifier = Modifier,
    title: String = "",
    pinPadStyle: PinPadStyle = PinPadStyle.default,
    onPinEntered: (PinWrapper) -> Unit
) {
    val viewModel = hiltViewModel<DalmeNoViewModel>()
    viewModel.actionFlow.onAction { action ->
        if (action is PinPadAction.PinEntered) onPinEntered(action.pin)
    }

    // Keyed on Unit, so the effect is set up once and clears the PIN only when DalmeNo leaves
    // composition.
    DisposableEffect(Unit) { ClearPinOnDispose(viewModel) }

    val state = viewModel.uiState.collectAsStateWithLifecycle()

    PinPadLayout(
        modifier = modifier,
        state = state.value,
        title = title,
        pinPadStyle = pinPadStyle,
        sendEvent = viewModel::sendEvent
    )
}
