/*
 * Connects the Hilt view model to navigation and content. It collects uiState with lifecycle
 * awareness, turns Exit and RestartScan actions into the navigate-up and scanner callbacks, and
 * routes content actions back through sendEvent.
 */
package obtanix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import events.onAction

@Composable
fun ObtaNixScreen(
    modifier: Modifier = Modifier,
    navigateUpEvent: () -> Unit,
    navigateToScanner: () -> Unit,
) {
    val viewModel: ObtaNixViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Any other action reaching this handler is ignored.
    viewModel.actionFlow.onAction { action ->
        when (action) {
            ObtaNixAction.Exit -> navigateUpEvent()
            ObtaNixAction.RestartScan -> navigateToScanner()
            else -> Unit
        }
    }

    ObtaNixContent(
        modifier = modifier,
        uiState = uiState,
        onAction = viewModel::sendEvent
    )
}
