/*
 * Entry point for the sustainability screen. It obtains its view model through Hilt and collects
 * the UI state with lifecycle awareness. Each emitted action is routed to the matching navigation
 * callback. It renders SustainabilityContent and forwards user events back to the view model's
 * sendEvent.
 */
package app.sustainability

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.emerald.theme.EmeraldTheme
import events.onAction
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import com.priletia.feature.sustainability.model.ESG
import com.priletia.feature.sustainability.model.ParisAgreement
import com.priletia.feature.sustainability.model.SDG

@Composable
fun SustainabilityScreen(
    navigateToInfo: (SustainabilityInfoArgs) -> Unit,
    navigateToShowAllESG: (ESG) -> Unit,
    navigateToShowAllParisAgreement: (ParisAgreement) -> Unit,
    navigateToShowAllSDG: (SDG) -> Unit,
) {
    val viewModel: SustainabilityViewModel = hiltViewModel()
    // The property is delegated, so every new state recomposes this function, and collection
    // pauses while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Exactly one callback runs per action, and each callback receives the payload of that action.
    viewModel.actionFlow.onAction { action ->
        when (action) {

            is SustainabilityAction.GoToShowAllEsg -> navigateToShowAllESG(action.esg)

            is SustainabilityAction.GoToShowAllParisAgreement -> navigateToShowAllParisAgreement(action.parisAgreement)

            is SustainabilityAction.GoToShowAllSdg -> navigateToShowAllSDG(action.sdg)

            is SustainabilityAction.GoToInfo -> navigateToInfo(action.infoArgs)
        }
    }

    // The nested-scroll interop connection lets this vertically scrolling Compose content
    // cooperate with a View-based scrolling parent.
    SustainabilityContent(
        uiState = uiState,
        onEvent = viewModel::sendEvent,
        modifier = Modifier
            .focusable()
            .background(EmeraldTheme.colors.background)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .verticalScroll(rememberScrollState())
    )
}
