/*
 * Sealed errors for authentication: singleton cases tied to login PIN attempt counts, plus a
 * generic case carrying its own message.
 */
package com.priletia.feature.qrcodelogin.usecase

sealed class AuthException : Exception() {
    data object InvalidLoginPinFirstThreeAttemptsException : AuthException()
    data object InvalidLoginPinFourthAttemptException : AuthException()
    data object InvalidLoginPinFifthAttemptException : AuthException()
    class GenericException(
        override val message: String
    ) : AuthException()
}
