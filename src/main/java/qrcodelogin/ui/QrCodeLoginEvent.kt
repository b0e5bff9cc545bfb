/*
 * Events the login UI sends upward: scanned code text, an entered PIN, a wrapped error event, or
 * cancel.
 */
package qrcodelogin.ui

import app.qrcode.feedback.QrCodeEvent
import dalmeno.PinWrapper

sealed interface QrCodeLoginEvent {
    data class ScanComplete(val qrCode: String) : QrCodeLoginEvent
    data class PinEntered(val pin: PinWrapper) : QrCodeLoginEvent
    data class QrCodeError(val qrCodeErrorEvent: QrCodeEvent) : QrCodeLoginEvent
    data object Cancel : QrCodeLoginEvent
}
