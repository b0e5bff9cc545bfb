package app.qrcode.feedback

/**
 * What the user chose on a QR code error view: cancel, scan again, sign again, or enter the PIN
 * again after a wrong one.
 */
sealed interface QrCodeEvent {
    data object CancelEvent : QrCodeEvent
    data object RetryScanEvent : QrCodeEvent
    data object RetrySignEvent : QrCodeEvent

    /**
     * Another PIN attempt is asked for.
     */
    sealed interface PinAttemptEvent : QrCodeEvent

    /**
     * A wrong PIN: the first three attempts share one message, the fourth has its own.
     */
    sealed interface WrongPinEvent : PinAttemptEvent {
        data object ThreeAttemptsEvent : WrongPinEvent
        data object FourthAttemptEvent : WrongPinEvent
    }
}
