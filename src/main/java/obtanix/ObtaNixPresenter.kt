/*
 * Turns user actions into the signing screen's UI state: a Flow of ObtaNixAction drives local
 * Compose state, and a PIN submission effect calls the QrLoginSession. Entering a PIN stores it in
 * `transaction`, which reruns the effect, which calls submitPin. The effect then maps each
 * SignObjectResult to a PinEntryState, or marks the flow signed. Exit and RestartScan are not
 * handled here but are sent to the `action` channel for the screen to navigate.
 */
package obtanix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.qrcode.feedback.QrCodeErrorState
import app.qrcode.feedback.QrCodeEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import effects.relaunchableEffect
import qrcode.login.QrLoginSession
import qrcode.login.SignObjectResult
import dalmeno.PinWrapper

@Composable
fun obtaNixPresenter(
    events: Flow<ObtaNixAction>,
    action: Channel<ObtaNixAction>,
    repository: QrLoginSession,
): SigningUiState {
    // The request shown in the summary; it is null until the repository's flow first emits.
    val transactionState by repository.observeSignState().collectAsState(null)
    // Holds the entered PIN, not the request; setting it to null stops the effect from submitting.
    var transaction by remember { mutableStateOf<PinWrapper?>(null) }
    var sheetExpanded by remember { mutableStateOf(false) }
    var signSheetState by remember { mutableStateOf<PinEntryState>(PinEntryState.EnterPin) }
    // Set only on success and never reset here, so once true the presenter always returns
    // TransactionsSigned.
    var signed by remember { mutableStateOf(false) }

    // Submits the entered PIN; relaunched whenever the PIN changes.
    val signEffect = relaunchableEffect(transaction) {
        // Clearing the PIN on success, dismissal or cancel also reruns the effect, and this guard
        // makes that run do nothing.
        if (transaction == null) return@relaunchableEffect
        // The sheet shows Loading while submitPin suspends, until a result replaces it.
        signSheetState = PinEntryState.Loading
        when (repository.submitPin(transaction ?: PinWrapper(byteArrayOf()))) {
            SignObjectResult.ExpiredQRCodeError -> signSheetState =
                PinEntryState.Error(QrCodeErrorState.ExpiredQrCodeError)

            SignObjectResult.NoInternetError -> signSheetState =
                PinEntryState.Error(QrCodeErrorState.NoInternetError)

            SignObjectResult.GenericError -> signSheetState =
                PinEntryState.Error((QrCodeErrorState.SomethingWentWrong))

            // Each wrong-PIN result maps to its own attempt-specific error; the fifth-attempt
            // error also hides the sheet's dismiss button.
            SignObjectResult.WrongPinLoginFirstThreeAttemptsError -> {
                val qrCodeErrorState =
                    QrCodeErrorState.WrongPinLoginFirstThreeAttemptsError
                signSheetState = PinEntryState.Error(qrCodeErrorState)
            }

            SignObjectResult.WrongPinLoginFourthAttemptError -> {
                val qrCodeErrorState = QrCodeErrorState.WrongPinLoginFourthAttemptsError
                signSheetState = PinEntryState.Error(qrCodeErrorState)
            }

            SignObjectResult.WrongPinLoginFifthAttemptError -> {
                val qrCodeErrorState = QrCodeErrorState.WrongPinLoginFifthAttemptsError
                signSheetState = PinEntryState.Error(qrCodeErrorState)
            }

            // Collapsing the sheet and clearing the PIN happen before `signed` switches the
            // returned state.
            SignObjectResult.Success -> {
                sheetExpanded = false
                transaction = null
                signed = true
            }
        }
    }

    // Keyed on Unit, so events are collected once for as long as this composable stays in
    // composition.
    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                ObtaNixAction.Exit -> action.send(ObtaNixAction.Exit)
                ObtaNixAction.RestartScan -> action.send(ObtaNixAction.RestartScan)
                ObtaNixAction.ShowSignSheet -> {
                    // Resets to EnterPin so an earlier error or Loading state is not shown when
                    // the sheet reopens.
                    signSheetState = PinEntryState.EnterPin
                    sheetExpanded = true
                }

                is ObtaNixAction.PinEntered -> transaction = it.pin
                // Dropping the PIN on dismissal means reopening the sheet needs a new entry.
                ObtaNixAction.DismissSignSheet -> {
                    sheetExpanded = false
                    transaction = null
                }

                is ObtaNixAction.QrCodeError -> when (it.qrCodeErrorEvent) {
                    // The PIN is cleared before navigation is requested, so no pending submission
                    // survives the exit.
                    QrCodeEvent.CancelEvent -> {
                        transaction = null
                        action.send(ObtaNixAction.Exit)
                    }

                    QrCodeEvent.RetryScanEvent -> {
                        transaction = null
                        action.send(ObtaNixAction.RestartScan)
                    }

                    // Retries by calling signEffect directly and keeps the stored PIN in place.
                    QrCodeEvent.RetrySignEvent -> signEffect()

                    is QrCodeEvent.PinAttemptEvent -> {
                        // Clearing the PIN and returning to EnterPin lets the user type another
                        // attempt.
                        transaction = null
                        signSheetState = PinEntryState.EnterPin
                    }
                }
            }
        }
    }
    // `signed` takes priority, so the summary fields are ignored after success.
    return when {
        signed -> SigningUiState.TransactionsSigned
        else -> SigningUiState.TransactionsSummary(
            transaction = transactionState,
            sheetExpanded = sheetExpanded,
            signSheetState = signSheetState
        )
    }
}
