/*
 * Connects the Hilt-provided info view model to the UI, collecting state with lifecycle awareness
 * and sending every UI event back.
 */
package app.config6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun InfoScreen() {
    val viewModel = hiltViewModel<InfoViewModel>()
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    return InfoContent(viewState, onEvent = { viewModel.sendEvent(it) })
}
