/*
 * Builds the QR code login screen. It gets a QrCodeLoginViewModel from the current
 * ViewModelStoreOwner and reads its state in a lifecycle-aware way. Each NavigationEvent from the
 * view model's action flow is turned into one of the three navigation callbacks. The state and
 * sendEvent go to QrCodeLoginContent, so user input goes back as events and results come back as
 * new state.
 */
package qrcodelogin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.focus.isAnimationDisabled
import app.viewmodel.ViewModelFactoryProvider
import events.onAction

@Composable
internal fun ScannerScreen(
  modifier: Modifier = Modifier,
  navigateUpEvent: () -> Unit,
  restartScanEvent: () -> Unit,
  navigateToSigning: () -> Unit,
) {
  val context = LocalContext.current
  // Keyed on context, so this check runs again only when the context instance changes, not on
  // every recomposition.
  val animations = remember(context) { context.isAnimationDisabled() }

  // Throws IllegalStateException if the screen is composed without a store owner, because the view
  // model cannot be scoped without one.
  val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
  }
  val viewModel =
    viewModel<QrCodeLoginViewModel>(
      viewModelStoreOwner = viewModelStoreOwner,
      factory = ViewModelFactoryProvider.create(viewModelStoreOwner)
    )
  val uiState = viewModel.uiState.collectAsStateWithLifecycle().currentState()
  viewModel.actionFlow.onAction {
    when (it) {
      is NavigationEvent.NavigateToSigning -> navigateToSigning()
      NavigationEvent.NavigateUp -> navigateUpEvent()
      NavigationEvent.RestartScan -> restartScanEvent()
    }
  }

  QrCodeLoginContent(
    modifier = modifier,
    disableAnimation = animations,
    uiState = uiState,
    onEvent = viewModel::sendEvent
  )
}

private fun State<QrCodeLoginState>.currentState() = value
