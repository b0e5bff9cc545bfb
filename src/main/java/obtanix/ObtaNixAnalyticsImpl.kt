/*
 * Sends signing-flow analytics to two sinks. Plain named events go to the general analytics
 * logger, while QR code error events and error states go to the QR feedback tracker. trackState
 * logs a mobile confirmation event while the summary's sheet is collapsed. Once the sheet is
 * expanded, it only checks the PIN sheet state for errors. A signed transaction logs a success
 * event.
 */
package obtanix

import analytics.Analytics
import analytics.AnalyticsEvents.AnalyticsEvent.QR_CODE_SIGNING_CLOSE
import analytics.AnalyticsEvents.AnalyticsEvent.QR_CODE_SIGNING_VALIDATE
import app.qrcode.feedback.QrCodeFeedback

class ObtaNixAnalyticsImpl(
  private val analyticsRouting: Analytics,
  private val qrCodeErrorAnalytics: QrCodeFeedback,
) : ObtaNixAnalytics {

  override fun trackClose() {
    analyticsRouting.logEvent(QR_CODE_SIGNING_CLOSE)
  }

  override fun trackEvent(event: ObtaNixAction) {
    when(event) {
      is ObtaNixAction.QrCodeError -> qrCodeErrorAnalytics.onEvent(event.qrCodeErrorEvent)
      ObtaNixAction.ShowSignSheet -> analyticsRouting.logEvent(QR_CODE_SIGNING_VALIDATE)
      else -> {}
    }
  }

  override fun trackState(state: SigningUiState) {
    when(state) {
      is SigningUiState.TransactionsSummary -> {
        // With the sheet expanded, only an Error PIN state is reported; EnterPin and Loading log
        // nothing.
        if (state.sheetExpanded) trackErrorState(state.signSheetState)
        else analyticsRouting.logEvent("qr_code_mobile_confirmation")
      }
      SigningUiState.TransactionsSigned -> analyticsRouting.logEvent("qr_code_signing_successful")
    }
  }

  fun trackErrorState(state: PinEntryState) {
    when(state) {
      is PinEntryState.Error -> qrCodeErrorAnalytics.onStateChanged(state.qrCodeErrorState)
      else -> {}
    }
  }
}
