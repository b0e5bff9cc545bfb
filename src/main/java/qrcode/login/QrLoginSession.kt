package qrcode.login

import app.payment.ServiceRequest
import app.payment.SignObject2
import kotlinx.coroutines.flow.SharedFlow
import dalmeno.PinWrapper

/**
 * PIN submission yields a SignObject; signing state reaches observers as a SharedFlow of nullable
 * ServiceRequest.
 */
interface QrLoginSession {

    /**
     * Submits the login PIN and returns the SignObject result.
     */
    suspend fun submitPin(pin: PinWrapper): SignObjectResult

    /**
     * Saves the SignObject for the given QR code id.
     */
    fun saveSignObject(qrCodeId: String, signObject: SignObject2)

    /**
     * Observes the current signing state.
     */
    fun observeSignState(): SharedFlow<ServiceRequest?>

    /**
     * Clears the current signing state.
     */
    fun clearSignState()
}
