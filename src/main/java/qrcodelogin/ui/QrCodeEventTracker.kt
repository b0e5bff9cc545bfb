/*
 * Translates QR code login state changes, events and back navigation into analytics calls. Plain
 * screen states become named events on Analytics, while error states and error events go to
 * QrCodeFeedback. Portal steps and the cancel, scan-complete and PIN events record nothing.
 */
package qrcodelogin.ui

import analytics.Analytics
import analytics.AnalyticsEvents
import app.qrcode.feedback.QrCodeFeedback

class QrCodeEventTracker(
    private val analyticsRouting: Analytics,
    private val qrCodeErrorAnalytics: QrCodeFeedback
) :
    QrCodeEventHandler {


    override fun onState(state: QrCodeLoginState) {
        when (state) {
            QrCodeLoginState.PortalStep.PortalLogin, QrCodeLoginState.PortalStep.PortalSigning -> {
                // Not tracked
                return
            }

            // The login and signing sheet steps share one event name.
            QrCodeLoginState.SheetStep.SheetLogin, QrCodeLoginState.SheetStep.SheetSigning -> {
                analyticsRouting.logEvent(
                    "qr_code_pin_five_login",
                )
            }

            QrCodeLoginState.Scanning -> {
                analyticsRouting.logEvent(
                    "qr_code_scanner_screen"
                )
            }

            QrCodeLoginState.LoginPortalSuccess -> {
                analyticsRouting.logEvent(
                    "qr_code_login_successful"
                )
            }

            is QrCodeLoginState.Error -> {
                // Only the wrapped qrCodeErrorState is forwarded, not the state object itself.
                qrCodeErrorAnalytics.onStateChanged(qrCodeErrorState = state.qrCodeErrorState)
            }
        }
    }

    override fun onEvent(event: QrCodeLoginEvent) {
        when (event) {
            is QrCodeLoginEvent.QrCodeError -> {
                qrCodeErrorAnalytics.onEvent(qrCodeErrorEvent = event.qrCodeErrorEvent)
            }

            QrCodeLoginEvent.Cancel,
            is QrCodeLoginEvent.ScanComplete,
            is QrCodeLoginEvent.PinEntered -> {
                // Not tracked
            }
        }
    }

    /**
     * Back navigation logs a constant from AnalyticsEvents, where the state events use literal
     * strings.
     */
    override fun navigateBack() {
        analyticsRouting.logEvent(
            AnalyticsEvents.AnalyticsEvent.QR_CODE_SCANNER_SCREEN_NAVIGATE_BACK
        )
    }
}
