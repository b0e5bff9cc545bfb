/*
 * Screen entry point that gets its ParisAgreementViewModel from Hilt and reads uiState with
 * lifecycle-aware collection. Its info click sends an Info event for the PARIS sustainability type
 * to the view model. GoToInfo actions read from actionFlow call navigateToInfo with their args, so
 * the screen only renders ParisAgreementContent and hands navigation to its caller.
 */
package app.sustainability.parisagreement

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.priletia.feature.sustainability.fragment.info.SustainabilityInfoArgs
import sustainability2.SustainabilityType
import events.onAction

@Composable
fun ParisAgreementScreen(
    navigateToInfo: (SustainabilityInfoArgs) -> Unit
) {
    val viewModel: ParisAgreementViewModel = hiltViewModel()
    val viewState by viewModel.uiState.collectAsStateWithLifecycle()
    viewModel.actionFlow.onAction { action ->
        when (action) {
            is SustainabilityInfoNavigation.GoToInfo -> {
                navigateToInfo(action.infoArgs)
            }
        }
    }
    ParisAgreementContent(
        agreement = viewState.parisAgreement,
        onInfoClick = { viewModel.sendEvent(SustainabilityNavigation.Info(infoArgs = SustainabilityInfoArgs(type = SustainabilityType.PARIS))) }
    )
}
