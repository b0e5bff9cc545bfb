/*
 * Drives the enrollment activation flow on top of ConfirmPhoneViewModel, reusing its loading,
 * error and registrationCode outputs. doProvisioning reads the stored token and asks the
 * repository to provision with the registration code. On success it verifies the OTP and posts the
 * register-device and verified events. resendSMS fetches a new code from the remote repository and
 * posts the validated registration code. Results reach the UI as Resource values on LiveData,
 * posted from coroutines in viewModelScope.
 */
package app.enrollment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.activation.ActivationCodeValidator
import app.api4.ApiRequests
import app.config.FeatureFlags
import app.pulsar.provisioning.ProvisioningResult
import app.util.Resource
import activationcode.ActivationCodeRepository
import activationcode.RemoteActivationCodeRepository
import com.google.gson.JsonObject
import confirmphone.ConfirmPhoneViewModel
import kotlinx.coroutines.launch
import token.PulsarTokenDetails

class EnrollSharedViewModel(
  private val remoteActivationCodeRepository: RemoteActivationCodeRepository,
  private val activationCodeRepository: ActivationCodeRepository,
  private val pulsarTokenStorageContract: PulsarTokenDetails,
  private val activationCodeCasesValidations: ActivationCodeValidator,
  confirmPhoneRepository: ApiRequests
) : ConfirmPhoneViewModel(confirmPhoneRepository, pulsarTokenStorageContract, activationCodeCasesValidations) {


    /**
     * Public and mutable: it is set to false when a resend fails or returns null, and to true
     * after a non-empty resend response.
     */
    val loading = MutableLiveData<Resource<Boolean>>()
    private val _defaultPinEvents = MutableLiveData<Resource<Boolean>>()
    val defaultPinEvents: LiveData<Resource<Boolean>> = _defaultPinEvents

    private val _stateEvents = MutableLiveData<Resource<Boolean>>()
    val stateEvents: LiveData<Resource<Boolean>> = _stateEvents

    private val _verifiedEvents = MutableLiveData<Resource<Boolean>>()
    val verifiedEvents: LiveData<Resource<Boolean>> = _verifiedEvents

    /** Asks the activation screen to register the device for out-of-band approvals with the code, once the code is verified. */
    private val _registerDeviceEvent = MutableLiveData<Resource<Boolean>>()
    val registerDeviceEvent: LiveData<Resource<Boolean>> = _registerDeviceEvent

    /**
     * Remembers the last code passed to doProvisioning; only this class can change it.
     */
    var regCode = ""
        private set


    fun doProvisioning(regCode: String) {
        this.regCode = regCode
        showLoading()
        viewModelScope.launch {

            val token: String? = pulsarTokenStorageContract.getToken()

            // Without a stored token the repository is never called, and only an error is shown.
            if (token == null) {
                showError()
                return@launch
            }
            showLoading()
            when (activationCodeRepository.doProvisioning(token, regCode)) {
                ProvisioningResult.Success -> {
                    verifyOtpForDefaultPin()
                }
                // A provisioning rejection is reported as a default-PIN event carrying true, and
                // the registration code is reset to an empty string.
                ProvisioningResult.ProvisioningError -> {
                    hideLoading()
                    onResendSuccess()
                    registrationCode.postValue(Resource(""))
                }
                ProvisioningResult.TechnicalError -> {
                    showError()
                }
            }
        }
    }

    /**
     * A null response counts as failure and an empty object posts nothing. Otherwise the
     * registrationCode field, which may be missing, goes through the validator before it is
     * posted.
     */
    private fun processRegistrationResult(result: JsonObject?) {
        when (result) {
            null -> {
                loading.value = Resource(false)
                showError()
                hideLoading()
            }
            else -> {
                if (result.size() > 0) {
                    val name = activationCodeCasesValidations.validateActivationCode(result["registrationCode"]?.asString)
                    registrationCode.postValue(Resource(name))
                    loading.postValue(Resource(true))
                    hideLoading()
                }
            }
        }
    }

    private fun handleResendFailure() {
        loading.postValue(Resource(false))
        hideLoading()
        showError()
    }

    fun resendSMS(language: String) {
        viewModelScope.launch {
            try {
                showLoading()
                // The feature flag picks resendOtp or requestOtp. Either response gets the same
                // handling, and any exception is treated as a resend failure.
                val response = if (FeatureFlags.isOtpFlowEnabled()) {
                    remoteActivationCodeRepository.resendOtp(language)
                } else {
                    remoteActivationCodeRepository.requestOtp(language)
                }
                processRegistrationResult(response)
            } catch (e: Exception) {
                handleResendFailure()
            }
        }
    }

    private fun onResendSuccess() {
        hideLoading()
        _defaultPinEvents.postValue(Resource(true))
    }

    /**
     * Success means only that verifyOtp returned without throwing. The register-device event is
     * posted before the verified event.
     */
    private suspend fun verifyOtpForDefaultPin() {
        try {
            remoteActivationCodeRepository.verifyOtp()
            // The verified code also registers the device for out-of-band approvals (ActivationCodeFragment).
            _registerDeviceEvent.postValue(Resource(true))
            _verifiedEvents.postValue(Resource(true))
        } catch (ex: Exception) {
            showError()
        }
    }

}
