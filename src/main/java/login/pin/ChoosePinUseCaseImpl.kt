package login.pin

import app.deviceinfo.DeviceInfoProvider
import app.errors.OobGateway
import app.login.pinpad.AuthRequests
import app.login.pinpad.LoginRepository
import app.pulsar.provisioning.BusinessEvent
import app.pulsar.provisioning.PinResult
import dalmeno.PinWrapper
import token.PulsarTokenDetails

/**
 * Logic to set a new PIN or to update an existing PIN
 */
internal class ChoosePinUseCaseImpl(
    val pulsarTokenDetails: PulsarTokenDetails,
    val pulsarSDKContract: OobGateway,
    val pinRepository: LoginRepository,
    val deviceDatasource: DeviceInfoProvider,
    val verifyOtpUseCase: VerifyOtpUseCase,
) : ChoosePinUseCase {

    /**
     * First-Time PIN Creation
     *
     * This function sets a new PIN for the first time and then verifies the PIN using OTP
     */
    override suspend fun setDevicePin(pin: PinWrapper): PinValidationResult {
        // 1) Set the PIN on the device
        val pinResult = pulsarSDKContract.setAuthPin(pin.decodeToString())

        // 2) Check the result of setting the PIN and map it to the corresponding result
        return when (pinResult) {
            // This when is exhaustive over PinResult with no else, so new results must be mapped
            // here.
            PinResult.PinRuleError -> PinValidationResult.PinRuleError
            PinResult.PulsarGenericError -> PinValidationResult.TechnicalError
            // Success is returned only after OTP verification passes and the device details are
            // stored.
            PinResult.Success -> {
                // 3) PIN successfully created, verify the new PIN
                verifyNewPin(pin)
            }
        }
    }

    /**
     * PIN Update
     *
     * This function updates the existing PIN to a new PIN
     */
    override suspend fun updateDevicePin(
        oldPin: PinWrapper,
        newPin: PinWrapper
    ): PinValidationResult {
        // 1) Change the PIN on the device
        val pinResult = pulsarSDKContract.changeAuthPin(
            oldAuthPin = oldPin.decodeToString(), newAuthPin = newPin.decodeToString()
        )

        // 2) Check the result of changing the PIN and map it to the corresponding result
        return when (pinResult) {
            PinResult.PinRuleError -> PinValidationResult.PinRuleError
            PinResult.PulsarGenericError -> PinValidationResult.TechnicalError
            // Unlike setDevicePin, an update succeeds without OTP verification, device storage or
            // a registration event.
            PinResult.Success -> PinValidationResult.Success
        }
    }

    /**
     * The business event carries the client info. Its outcome never changes the result that
     * verifyNewPin returns.
     */
    private suspend fun registerDevice() {
        pinRepository.sendBusinessEvent(
            BusinessEvent(
                eventType = "DEVICE_REGISTRATION", deviceDetails = deviceDatasource.getClientInfo()
            )
        )
    }

    /**
     * The order is fixed: verify the OTP, store the device details, mark the user as migrated,
     * then send the registration event. A failure after step 1 returns TechnicalError, yet the PIN
     * already set on the device stays set.
     */
    private suspend fun verifyNewPin(newAuthPinOne: PinWrapper): PinValidationResult {
        // 1) Verify OTP to validate the newly set PIN
        when (verifyOtpUseCase.verifyOtp(newAuthPinOne)) {
            is OtpVerifyResult.Error -> return PinValidationResult.TechnicalError

            is OtpVerifyResult.Success -> {
                // OTP verification successful, proceed to register the device
            }
        }

        // 2) Send device registration request
        val response = pinRepository.sendDeviceDetails(
            requestBody = AuthRequests.buildDeviceRequest(
                deviceDatasource.getDeviceName(),
                pulsarTokenDetails.getTokenId()
            )
        )

        // 3) Check response for success and update stored details
        return if (response.success) {
            // Update token details and mark the user as migrated
            pulsarTokenDetails.setUserStatus("userMigrated")

            // 4) Register the device
            registerDevice()

            // The user status is updated before the registration event is sent.
            PinValidationResult.Success
        } else {
            PinValidationResult.TechnicalError
        }
    }
}
