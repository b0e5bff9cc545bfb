package qrcode.login

/**
 * Result of submitPin. The fifth wrong-PIN variant means the server has blocked the device.
 */
sealed interface SignObjectResult {
    // Successful operations
    data object Success : SignObjectResult

    // Authentication errors
    data object WrongPinLoginFirstThreeAttemptsError: SignObjectResult
    data object WrongPinLoginFourthAttemptError: SignObjectResult
    data object WrongPinLoginFifthAttemptError: SignObjectResult

    // QR code errors
    data object ExpiredQRCodeError: SignObjectResult

    // Connectivity errors
    data object NoInternetError: SignObjectResult

    // Catch-all error
    data object GenericError: SignObjectResult
}
