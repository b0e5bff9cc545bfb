/*
 * Drives a QR-code login screen as Compose state. Scan, pin and error events arrive on a flow and
 * move one loginState through scanning, sheet, portal and error steps, and the function returns
 * that state on each recomposition. A scanned string is kept in codeInput and classified by the
 * parser through derived state, and a pin is held in qrCode. Once both are set, the sign effect
 * calls the repository's login and maps the result to a new state or to a navigation event on the
 * action channel.
 */
package qrcodelogin.ui

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import effects.relaunchableEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.qrcode.feedback.QrCodeErrorState
import app.qrcode.feedback.QrCodeEvent
import app.qrcode2.QrCodeParser
import app.qrcode2.QrCodeResult
import qrcode.login.QrCodeLoginRepository
import qrcode.login.QrLoginResult
import dalmeno.PinWrapper

/**
 * How long the portal success state stays on screen before NavigateUp is sent.
 */
private val SUCCESS_DISPLAY_DURATION = 2.seconds

@Composable
fun qrCodeLoginPresenter(
    qrCodeLoginRepository: QrCodeLoginRepository,
    qrCodeValidator: QrCodeParser,
    events: Flow<QrCodeLoginEvent>,
    action: Channel<NavigationEvent>,
): QrCodeLoginState {
    // Starts in Scanning; remember keeps this one instance across recompositions, so the event
    // collector and the sign effect write the same state the function returns.
    var loginState by remember { mutableStateOf<QrCodeLoginState>(QrCodeLoginState.Scanning) }
    var codeInput by remember { mutableStateOf("") }
    // Reparsed only when codeInput changes, so reading validation.value right after codeInput is
    // assigned already gives the classification of the new scan.
    val validation = remember { derivedStateOf { qrCodeValidator.parse(codeInput) } }
    // Holds the pin for the current code; it is null until PinEntered arrives for a Login or
    // Signing code, and it is set back to null on each new scan, invalid code or pin-attempt
    // error.
    var qrCode by remember { mutableStateOf<PinWrapper?>(null) }
    // Relaunched whenever the scanned code or the entered pin changes; also callable for a retry.
    val signEffect = relaunchableEffect(codeInput, qrCode) {
        // Skips the run before anything has been scanned.
        if (codeInput.isEmpty()) return@relaunchableEffect
        // A null pin means no request is made. Example: ScanComplete sets codeInput and clears
        // qrCode, so the effect runs with a null pin and does nothing; the later PinEntered sets
        // qrCode and that run performs the login.
        qrCode?.let { pin ->
            when (qrCodeLoginRepository.login(codeInput, pin)) {
                QrLoginResult.LoginPortalSuccess -> {
                    loginState = QrCodeLoginState.LoginPortalSuccess
                    // Keeps the success state visible for two seconds before leaving the screen.
                    delay(SUCCESS_DISPLAY_DURATION)
                    action.send(NavigationEvent.NavigateUp)
                }

                QrLoginResult.LoginSigningSuccess -> {
                    // Signing success navigates at once and leaves loginState at its current
                    // value.
                    action.send(NavigationEvent.NavigateToSigning)
                }

                // Each remaining result maps to exactly one error state; the three wrong-pin
                // results stay distinct by attempt number.
                QrLoginResult.NoInternetError -> loginState = QrCodeLoginState.Error(QrCodeErrorState.NoInternetError)
                QrLoginResult.WrongPinLoginFirstThreeAttemptsError -> loginState = QrCodeLoginState.Error(QrCodeErrorState.WrongPinLoginFirstThreeAttemptsError)
                QrLoginResult.WrongPinLoginFourthAttemptError -> loginState = QrCodeLoginState.Error(QrCodeErrorState.WrongPinLoginFourthAttemptsError)
                QrLoginResult.WrongPinLoginFifthAttemptError -> loginState = QrCodeLoginState.Error(QrCodeErrorState.WrongPinLoginFifthAttemptsError)
                QrLoginResult.ExpiredQRCodeError -> loginState = QrCodeLoginState.Error(QrCodeErrorState.ExpiredQrCodeError)
                QrLoginResult.GenericError -> loginState = QrCodeLoginState.Error(QrCodeErrorState.SomethingWentWrong)
            }
        }
    }
    // Keyed on Unit, so collection starts once and continues while the presenter stays in
    // composition, handling events one at a time in arrival order.
    LaunchedEffect(Unit) {
        events.collect {
            when (it) {
                is QrCodeLoginEvent.ScanComplete -> {
                    codeInput = it.qrCode
                    // The pin is cleared in every branch so that a previous pin is never sent with
                    // the new code.
                    when (validation.value) {
                        QrCodeResult.Login -> {
                            qrCode = null
                            loginState = QrCodeLoginState.SheetStep.SheetLogin
                        }

                        is QrCodeResult.Signing -> {
                            qrCode = null
                            loginState = QrCodeLoginState.SheetStep.SheetSigning
                        }

                        QrCodeResult.Invalid -> {
                            qrCode = null
                            loginState = QrCodeLoginState.Error(QrCodeErrorState.InvalidQrCodeLogin)
                        }
                    }
                }

                is QrCodeLoginEvent.PinEntered -> {
                    // A pin is stored only for a code that parsed as Login or Signing, and storing
                    // it is what starts the login in the sign effect.
                    when (validation.value) {
                        QrCodeResult.Login -> {
                            qrCode = it.pin
                            loginState = QrCodeLoginState.PortalStep.PortalLogin
                        }

                        is QrCodeResult.Signing -> {
                            qrCode = it.pin
                            loginState = QrCodeLoginState.PortalStep.PortalSigning
                        }

                        QrCodeResult.Invalid -> {
                            qrCode = null
                            loginState = QrCodeLoginState.Error(QrCodeErrorState.InvalidQrCodeLogin)
                        }
                    }
                }

                // cancelLogin runs before NavigateUp is sent, and loginState is left unchanged.
                QrCodeLoginEvent.Cancel -> {
                    qrCodeLoginRepository.cancelLogin()
                    action.send(NavigationEvent.NavigateUp)
                }

                is QrCodeLoginEvent.QrCodeError -> {
                    when (it.qrCodeErrorEvent) {
                        is QrCodeEvent.PinAttemptEvent -> {
                            // Clearing the rejected pin returns the user to the sheet for the same
                            // code, and the effect that runs next makes no request.
                            qrCode = null
                            when (validation.value) {
                                QrCodeResult.Login -> loginState = QrCodeLoginState.SheetStep.SheetLogin
                                is QrCodeResult.Signing -> loginState = QrCodeLoginState.SheetStep.SheetSigning
                                QrCodeResult.Invalid -> loginState = QrCodeLoginState.Error(QrCodeErrorState.InvalidQrCodeLogin)
                            }
                        }

                        QrCodeEvent.RetrySignEvent -> {
                            when (validation.value) {
                                QrCodeResult.Login -> {
                                    // Neither key has changed, so calling signEffect directly is
                                    // what repeats the login with the stored code and pin; if the
                                    // pin is null, no request is made.
                                    signEffect()
                                    loginState = QrCodeLoginState.PortalStep.PortalLogin
                                }

                                is QrCodeResult.Signing -> {
                                    signEffect()
                                    loginState = QrCodeLoginState.PortalStep.PortalSigning
                                }

                                QrCodeResult.Invalid -> {
                                    loginState = QrCodeLoginState.Error(QrCodeErrorState.InvalidQrCodeLogin)
                                }
                            }
                        }

                        QrCodeEvent.RetryScanEvent -> {
                            // Code and pin are kept here; the next ScanComplete replaces the code
                            // and clears the pin.
                            action.send(NavigationEvent.RestartScan)
                            loginState = QrCodeLoginState.Scanning
                        }

                        QrCodeEvent.CancelEvent -> {
                            qrCodeLoginRepository.cancelLogin()
                            action.send(NavigationEvent.NavigateUp)
                        }
                    }
                }
            }
        }
    }
    return loginState
}
