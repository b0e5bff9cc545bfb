package usecase

import app.payment2.ApiResult
import com.priletia.shared.payments.model.GenerateChallengeResponse

/**
 * Signs a payment with the PIN the user entered; the challenge is used when challenge signing is on.
 */
interface PaymentPinUseCase {
    suspend fun initiateGalriRex(pin: String, generateChallengeResponse: GenerateChallengeResponse?): ApiResult
}
