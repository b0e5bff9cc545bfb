package login.pin

/**
 * Result of calling a VerifyOtpUseCase to verify an OTP.
 */
sealed interface OtpVerifyResult {
    data object Success : OtpVerifyResult
    /**
     * The code is null when no server response was obtained, for example when OTP signing failed.
     */
    data class Error(
        val code: String? = null
    ) : OtpVerifyResult
}
