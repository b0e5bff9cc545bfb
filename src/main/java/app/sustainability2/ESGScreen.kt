/*
 * Connects the ESG view model to the UI. State is collected with lifecycle awareness and rendered
 * by ESGContent. An info click is sent as an Info event, and the resulting GoToInfo action calls
 * navigateToInfo.
 */
package app.sustainability2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import events.onAction
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import sustainability2.SustainabilityType

@Composable
fun ESGScreen(navigateToInfo: (SustainabilityInfoArgs) -> Unit) {
    val viewModel = hiltViewModel<ESGViewModel>()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    viewModel.actionFlow.onAction { action ->
        when (action) {
            is ESGAction.GoToInfo -> navigateToInfo(action.infoArgs)
        }
    }

    ESGContent(
        esg = uiState.readESG(),
        onInfoClick = { viewModel.sendEvent(ESGEvent.Info(SustainabilityInfoArgs(SustainabilityType.ESG))) }
    )
}

private fun State<ESGViewState>.readESG() = value.esg
