/*
 * Backs the QR login screen by passing events and the action channel to qrCodeLoginPresenter,
 * which produces the state. Each event and each new state are also sent to analytics. Clearing the
 * view model cancels the repository's login.
 */
package qrcodelogin.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.qrcode2.QrCodeParser
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kg.ComposeViewModel
import qrcode.login.QrCodeLoginRepository

internal class QrCodeLoginViewModel(
  private val qrCodeLoginRepository: QrCodeLoginRepository,
  private val qrCodeValidator: QrCodeParser,
  private val analytics: QrCodeEventHandler
) : ComposeViewModel<QrCodeLoginState, QrCodeLoginEvent, NavigationEvent>() {

  @Composable
  override fun uiState(
    events: Flow<QrCodeLoginEvent>,
    action: Channel<NavigationEvent>
  ): QrCodeLoginState {
    val state = qrCodeLoginPresenter(qrCodeLoginRepository, qrCodeValidator, events, action)

    LaunchedEffect(events) {
      events.collect { event ->
        analytics.onEvent(event = event)
      }
    }

    // Keyed on state, so analytics is told once per state change and not on every recomposition.
    LaunchedEffect(state) {
      analytics.onState(state = state)
    }

    return state
  }

  override fun onCleared() {
    qrCodeLoginRepository.cancelLogin()
    super.onCleared()
  }
}
