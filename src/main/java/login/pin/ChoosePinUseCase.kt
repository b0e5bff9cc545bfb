/*
 * Contract for setting a first device PIN or changing an existing one.
 */
package login.pin

import dalmeno.PinWrapper

interface ChoosePinUseCase {
    suspend fun setDevicePin(pin: PinWrapper): PinValidationResult
    suspend fun updateDevicePin(
        oldPin: PinWrapper, newPin: PinWrapper
    ): PinValidationResult
}
