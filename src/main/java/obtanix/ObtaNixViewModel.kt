/*
 * Builds the signing UI state through the presenter and mirrors events and state changes to
 * analytics.
 */
package obtanix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel
import qrcode.login.QrLoginSession

class ObtaNixViewModel(
  private val repository: QrLoginSession,
  private val analytics: ObtaNixAnalytics,
) : ComposeViewModel<SigningUiState, ObtaNixAction, ObtaNixAction>() {

  @Composable
  override fun uiState(
    events: Flow<ObtaNixAction>,
    action: Channel<ObtaNixAction>,
  ): SigningUiState {
    val signingState = obtaNixPresenter(events, action, repository)

    // Keyed on the events flow, so collection restarts only when a new flow arrives.
    LaunchedEffect(events) {
      events.collect(analytics::trackEvent)
    }

    // Runs again each time the state value changes, logging it once per change.
    LaunchedEffect(signingState) {
      analytics.trackState(signingState)
    }

    return signingState
  }

  override fun onCleared() {
    repository.clearSignState()
    super.onCleared()
  }
}
