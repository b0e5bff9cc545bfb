/*
 * Lists every outcome a QR login reports: portal and signing success, no-internet, expired-code
 * and generic errors, and wrong-PIN errors split by attempt count.
 */
package qrcode.login

sealed interface QrLoginResult {
    data object ExpiredQRCodeError : QrLoginResult
    data object LoginPortalSuccess : QrLoginResult
    data object LoginSigningSuccess : QrLoginResult
    data object GenericError : QrLoginResult


    data object NoInternetError : QrLoginResult


    data object WrongPinLoginFifthAttemptError : QrLoginResult


    data object WrongPinLoginFirstThreeAttemptsError : QrLoginResult


    data object WrongPinLoginFourthAttemptError : QrLoginResult

}
