package app.qrcode.feedback

/**
 * Reports what the QR code error views show and what the user chose on them.
 */
interface QrCodeFeedback {
    fun onStateChanged(qrCodeErrorState: QrCodeErrorState)
    fun onEvent(qrCodeErrorEvent: QrCodeEvent)
}
