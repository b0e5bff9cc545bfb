/*
 * Each error state and each user choice maps to a fixed event name, which is passed to logEvent;
 * nothing else is recorded.
 */
package app.qrcode.feedback

import analytics.Analytics

/**
 * QrCodeFeedback through the app's analytics: one event name per error shown and per choice made.
 */
class AnalyticsQrCodeFeedback(
    private val analyticsRouting: Analytics,
) : QrCodeFeedback {

    override fun onStateChanged(qrCodeErrorState: QrCodeErrorState) {
        // As an argument, the when has to cover every state, so a new state won't compile until it
        // gets a name here.
        analyticsRouting.logEvent(
            when (qrCodeErrorState) {
                QrCodeErrorState.ExpiredQrCodeError -> "qr_code_error_expired"
                QrCodeErrorState.InvalidQrCodeLogin -> "qr_code_error_invalid"
                QrCodeErrorState.NoInternetError -> "qr_code_error_no_internet"
                QrCodeErrorState.SomethingWentWrong -> "qr_code_error_generic"
                // The first three wrong PINs and the fourth log the same name; only the fifth is
                // logged apart, as pin blocked.
                QrCodeErrorState.WrongPinLoginFirstThreeAttemptsError,
                QrCodeErrorState.WrongPinLoginFourthAttemptsError -> "qr_code_error_wrong_pin"
                QrCodeErrorState.WrongPinLoginFifthAttemptsError -> "qr_code_error_pin_blocked"
            }
        )
    }

    override fun onEvent(qrCodeErrorEvent: QrCodeEvent) {
        // Every PinAttemptEvent logs one retry-pin name, whatever it carries.
        analyticsRouting.logEvent(
            when (qrCodeErrorEvent) {
                QrCodeEvent.CancelEvent -> "qr_code_error_cancel"
                QrCodeEvent.RetryScanEvent -> "qr_code_error_retry_scan"
                QrCodeEvent.RetrySignEvent -> "qr_code_error_retry_sign"
                is QrCodeEvent.PinAttemptEvent -> "qr_code_error_retry_pin"
            }
        )
    }
}
