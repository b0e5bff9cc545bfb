/*
 * Sealed errors for QR login: an expired code, or any other failure.
 */
package com.priletia.feature.qrcodelogin.usecase

sealed class QrLoginException: Exception() {

    data object ExpiredQRCodeException : QrLoginException()
    data object GenericLoginException : QrLoginException()

}
