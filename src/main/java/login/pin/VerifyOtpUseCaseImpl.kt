/*
 * Verifies a PIN by signing with it through PulsarService to get an OTP, then sending that OTP
 * with the token id to the repository's verifyOtp. A rejected response or a PulsarGenericException
 * becomes OtpVerifyResult.Error.
 */
package login.pin

import app.login.pinpad.AuthRequests
import app.login.pinpad.LoginRepository
import app.pulsar.PulsarService
import com.priletia.errororchestrator.exceptions.PulsarGenericException
import dalmeno.PinWrapper
import token.PulsarTokenDetails

/**
 * Implementation of VerifyOtpUseCase that uses Pulsar to generate OTPs.
 */
class VerifyOtpUseCaseImpl(
    val pulsarTokenDetails: PulsarTokenDetails,
    val pulsarService: PulsarService,
    val pinRepository: LoginRepository,
) : VerifyOtpUseCase {

    override suspend fun verifyOtp(pin: PinWrapper): OtpVerifyResult {
        try {
            val otp = pulsarService.sign(
                tokenName = pulsarTokenDetails.getToken(), pin = pin.decodeToString()
            )

            val otpResponse = pinRepository.verifyOtp(
                requestBody = AuthRequests.buildOtpRequest(otp, pulsarTokenDetails.getTokenId())
            )

            return when {
                otpResponse.success -> OtpVerifyResult.Success
                else -> OtpVerifyResult.Error(code = otpResponse.responseCode)
            }

        } catch (ex: PulsarGenericException) {
            // A PulsarGenericException from either step gives an Error without a code, unlike a
            // rejected response, which carries its responseCode. Any other exception is not caught
            // and reaches the caller.
            return OtpVerifyResult.Error()
        }
    }
}
