package login.pin

import dalmeno.PinWrapper

/**
 * Use-case to verify PIN OTPs generated locally with Pulsar.
 */
interface VerifyOtpUseCase {
    /**
     * Failure comes back as OtpVerifyResult.Error, with the server response code when one exists.
     */
    suspend fun verifyOtp(pin: PinWrapper): OtpVerifyResult
}
