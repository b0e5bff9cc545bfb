/*
 * Shows the SDG content and turns the view model's one-off actions into two local flags. The flags
 * and sendEvent are passed down, so events come back to the presenter.
 */
package sustainability.sdg

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.emerald.theme.EmeraldTheme
import events.onAction

@Composable
fun SDGScreen() {
    val viewModel: SDGViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Starts true, so it holds true until an Alert action carries another value.
    val showDismissAlert = remember { mutableStateOf(true) }
    val bounceAlert = remember { mutableStateOf(false) }

    // Alert copies its value into the first flag; Close only ever sets the second flag to true,
    // and nothing here resets it.
    viewModel.actionFlow.onAction {
        when (it) {
            is SdgAction.Alert -> showDismissAlert.value = it.value
            SdgAction.Close -> bounceAlert.value = true
        }
    }

    SDGContent(
        uiState = uiState,
        readMore = showDismissAlert,
        openSortDialog = bounceAlert,
        onEvent = viewModel::sendEvent,
        modifier = Modifier.background(EmeraldTheme.colors.background)
    )
}
