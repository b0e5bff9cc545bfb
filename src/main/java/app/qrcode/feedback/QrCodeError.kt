/*
 * Renders the message card for a QR code error by turning each QrCodeErrorState case into a
 * SmallInfoView with error styling, a title and a body text. Five of the seven cases also get a
 * button, and a tap on it is reported through onEvent as a QrCodeEvent. The caller decides what
 * each event does, such as rescanning, re-sending the sign request, asking for the PIN again or
 * cancelling. No state is kept here, so the card is derived entirely from the state that is passed
 * in.
 */
package app.qrcode.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.qrcode.feedback.QrCodeErrorState.ExpiredQrCodeError
import app.qrcode.feedback.QrCodeErrorState.InvalidQrCodeLogin
import app.qrcode.feedback.QrCodeErrorState.NoInternetError
import app.qrcode.feedback.QrCodeErrorState.SomethingWentWrong
import app.qrcode.feedback.QrCodeErrorState.WrongPinLoginFifthAttemptsError
import app.qrcode.feedback.QrCodeErrorState.WrongPinLoginFirstThreeAttemptsError
import app.qrcode.feedback.QrCodeErrorState.WrongPinLoginFourthAttemptsError
import app.qrcode.feedback.QrCodeEvent.RetryScanEvent
import app.qrcode.feedback.QrCodeEvent.RetrySignEvent
import app.qrcode.feedback.QrCodeEvent.WrongPinEvent.FourthAttemptEvent
import app.qrcode.feedback.QrCodeEvent.WrongPinEvent.ThreeAttemptsEvent
import com.priletia.core.resources.R
import info.widgets.MessageState
import info.widgets.SmallInfoView

/**
 * onEvent defaults to a no-op, so a caller that leaves it out still shows the buttons, but taps on
 * them do nothing.
 */
@Composable
fun QrCodeErrorContent(
    qrCodeErrorState: QrCodeErrorState,
    onEvent: (QrCodeEvent) -> Unit = { /* ignore */ }
) {
    // There is no else branch, so each new QrCodeErrorState case needs its own branch here.
    when (qrCodeErrorState) {
        // An expired code is retried by sending RetryScanEvent, which asks for a new scan rather
        // than a re-sent request.
        ExpiredQrCodeError -> {
            SmallInfoView(
                title = stringResource(R.string.qr_code_no_longer_valid_error_title),
                text = stringResource(R.string.qr_code_no_longer_valid_error_body),
                type = MessageState.ErrorState,
                primaryLabel = stringResource(R.string.qr_code_retry_button),
                primaryAction = { onEvent(RetryScanEvent) })
        }

        // No label or action is passed, so this card offers no retry event.
        InvalidQrCodeLogin -> {
            SmallInfoView(
                title = stringResource(R.string.qr_code_invalid_error_title),
                text = stringResource(R.string.qr_code_invalid_error_body),
                type = MessageState.ErrorState,
            )
        }

        // A network failure retries with RetrySignEvent, which is kept apart from the scan retry
        // used for an expired code.
        NoInternetError -> {
            SmallInfoView(
                title = stringResource(R.string.qr_code_internet_error_title),
                text = stringResource(R.string.qr_code_internet_error_body),
                type = MessageState.ErrorState,
                primaryLabel = stringResource(R.string.qr_code_retry_button),
                primaryAction = {
                    onEvent(RetrySignEvent)
                })
        }

        // The first three wrong PIN attempts share this one state, so each of them sends
        // ThreeAttemptsEvent.
        WrongPinLoginFirstThreeAttemptsError -> {
            SmallInfoView(
                title = stringResource(R.string.bblogon_popup_generic_header_label),
                text = stringResource(R.string.bblogon_errormessage_pin5_incorrect),
                type = MessageState.ErrorState,
                primaryLabel = stringResource(R.string.qr_code_retry_button),
                primaryAction = {
                    onEvent(ThreeAttemptsEvent)
                })
        }

        // This branch sends FourthAttemptEvent, letting the caller handle the attempt before the
        // last one differently.
        WrongPinLoginFourthAttemptsError -> {
            SmallInfoView(
                title = stringResource(R.string.bblogon_popup_generic_header_label),
                text = stringResource(R.string.bblogon_errormessage_init_cred_4th_incorrect),
                type = MessageState.ErrorState,
                primaryLabel = stringResource(R.string.qr_code_retry_button),
                primaryAction = {
                    onEvent(FourthAttemptEvent)
                })
        }

        // After the fifth wrong PIN there is no retry: the OK button sends CancelEvent instead.
        WrongPinLoginFifthAttemptsError -> {
            SmallInfoView(
                title = stringResource(R.string.bblogon_popup_generic_header_label),
                text = stringResource(R.string.bblogon_errormessage_init_cred_5th_incorrect),
                type = MessageState.ErrorState,
                primaryLabel = stringResource(R.string.bblogon_popup_ok_button_label),
                primaryAction = {
                    onEvent(QrCodeEvent.CancelEvent)
                })
        }

        // This is the fallback for unclassified failures and, like the invalid-code case, it has
        // no button.
        SomethingWentWrong -> SmallInfoView(
            title = stringResource(R.string.qr_code_fallback_error_title),
            text = stringResource(R.string.qr_code_fallback_error_body),
            type = MessageState.ErrorState,
        )
    }
}
