/*
 * Lists each QR code error as a singleton state with no data; QrCodeErrorContent matches on these
 * states to choose the card it shows.
 */
package app.qrcode.feedback

sealed interface QrCodeErrorState {
    data object ExpiredQrCodeError : QrCodeErrorState
    data object InvalidQrCodeLogin : QrCodeErrorState
    data object WrongPinLoginFirstThreeAttemptsError : QrCodeErrorState
    data object WrongPinLoginFourthAttemptsError : QrCodeErrorState
    data object WrongPinLoginFifthAttemptsError : QrCodeErrorState
    data object NoInternetError : QrCodeErrorState
    data object SomethingWentWrong : QrCodeErrorState
}
