package confirmphone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonObject
import app.language.SelectedLanguage
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import app.api4.ApiRequests
import token.PulsarTokenDetails
import app.util.Resource
import app.activation.ActivationCodeValidator

/**
 * Phone confirmation state. Every request path shown ends by posting false to the loading
 * LiveData, so the loader never stays on after a response or error.
 */
abstract class ConfirmPhoneViewModel(
    private val confirmPhoneRepository: ApiRequests,
    private val pulsarTokenStorageContract: PulsarTokenDetails,
    private val activationCodeCasesValidations: ActivationCodeValidator
) : ViewModel() {

    var maskedPhone: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
        private set
    var registrationCode: MutableLiveData<Resource<String>> = MutableLiveData<Resource<String>>()
        private set
    private val tag: String = "ConfirmPhoneViewModel"

    private val isLoading: MutableLiveData<Resource<Boolean>> =
        MutableLiveData<Resource<Boolean>>()

    private val successState: MutableLiveData<Resource<Boolean>> =
        MutableLiveData<Resource<Boolean>>()
    /**
     * Read-only view of successState, which only handleRegistrationResult sets.
     */
    private val success: LiveData<Resource<Boolean>> = successState

    fun getSuccess(): LiveData<Resource<Boolean>> {
        return success
    }

    fun getLoading(): LiveData<Resource<Boolean>> {
        return isLoading
    }


    var resendError: MutableLiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>()
        private set

    var errorState: MutableLiveData<Resource<Boolean>> = MutableLiveData<Resource<Boolean>>()
        private set

    /**
     * Requests the masked phone number using a callback.
     * Hides the loading indicator and reports errors on failure.
     */
    fun sendCode() {
        // Both onError and onFailure end in showError, which posts errorState true and hides
        // loading itself.
        confirmPhoneRepository.loadConfig(object : ApiCallback<JsonObject, Void> {
            override fun onError(error: ApiError<Void>) {
                // Hide loading indicator
                hideLoading()
                // Show a generic error message
                showError()
            }

            // A null body only hides loading; no error is reported.
            override fun onResponse(response: ApiResponse<JsonObject>) {
                // Response received - handle it
                handleSendResponse(response.body())
            }

            override fun onFailure(t: Throwable) {
                // Request failed entirely
                hideLoading()
                showError()
            }
        })
    }

    open fun showError() {
        hideLoading()
        errorState.postValue(
            Resource<Boolean>(
                true
            )
        )
    }

    fun handleSendResponse(result: JsonObject?) {
        // Handle the response, or hide loading when it is null
        if (result != null) {
            handleMaskedMobile(result) // Pass JsonObject
        } else {
            hideLoading()
        }
    }

    // Handle resend response
    fun handleResendResponse(result: JsonObject?) {
        if (result != null) {
            handleRegistrationResult(result) // Pass JsonObject
        } else {
            hideLoading()
        }
    }

    // Handle masked mobile
    fun handleMaskedMobile(response: JsonObject?) {
        // A null response shows an error. An empty object hides loading and leaves maskedPhone
        // unchanged. A non-empty object without the key posts an empty string.
        if (response == null) {
            showError()
        } else if (response.size() > 0) {
            // Extract the masked phone if present
            val maskedMobile = if (response.has(PHONENUMBER))
                response.get(PHONENUMBER).asString
            else
                ""
            // Pass the masked phone to the validations
            activationCodeCasesValidations.phonePattern = maskedMobile
            // The validator gets the pattern before observers see the phone, so code checks
            // triggered by the UI use the current pattern.
            maskedPhone.postValue(Resource<String>(maskedMobile))
        }
        // Runs on every branch, including after showError.
        hideLoading()
    }

    // Hide loading
    fun hideLoading() {
        isLoading.postValue(Resource<Boolean>(false))
    }

    /**
     * Triggers the process of resending a status request.
     * Handles loading state, success, and error responses.
     */
    fun resendCode() {
        // Show loading indicator
        showLoading()
        // Make the API call
        confirmPhoneRepository.loadStatus(object : ApiCallback<JsonObject, Void> {
            override fun onError(error: ApiError<Void>) {
                // Read the error message
                error.errorBody().message()
                // Hide loading and show resend error
                hideLoading()
                showResendError()
            }

            // A null body hides loading without setting resendError.
            override fun onResponse(response: ApiResponse<JsonObject>) {
                handleResendResponse(response.body())
            }

            override fun onFailure(t: Throwable) {
                // Read the exception message
                t.message
                // Hide loading and show resend error
                hideLoading()
                showResendError()
            }
        })
    }

    /**
     * Updates the app's selected language using an API call.
     * This function shows a loading state, makes the request,
     * and handles success or failure responses.
     */
    fun changeLanguage(selectedLang: String) {
        // Create a SelectedLanguage object with the chosen language
        val language = SelectedLanguage(selectedLang)
        // Show loading indicator while the request is in progress
        showLoading()
        // Make the API call to submit the selected language
        confirmPhoneRepository.submitData(object : ApiCallback<JsonObject, Void> {
            override fun onError(error: ApiError<Void>) {
                // Read the error message
                error.errorBody().message()
                // Hide loading indicator
                hideLoading()
                // Display an error message to the user
                showResendError()
            }

            // Same handling as resendCode: a non-null body goes through handleRegistrationResult
            // and can update registrationCode, the stored token and the success state.
            override fun onResponse(response: ApiResponse<JsonObject>) {
                handleResendResponse(response.body())
            }

            override fun onFailure(t: Throwable) {
                // Read the failure message
                t.message
                // Hide loading indicator
                hideLoading()
                // Display an error message to the user
                showResendError()
            }
        }, language)
    }

    /**
     * Handles the registration result from a JSON response.
     * It validates and updates the registration code and related fields.
     */
    fun handleRegistrationResult(result: JsonObject?) {
        if (result == null) {
            showResendError()
        } else {
            // An empty object skips the code and token updates but is still marked as success
            // below.
            if (result.size() > 0) {
                // Get registration code element, if any
                var registrationCodeElement = result.get(ACTIVATIONCODE)
                // validateActivationCode receives null when the code is missing
                var validatedCode: String =
                    activationCodeCasesValidations.validateActivationCode(registrationCodeElement?.asString)
                // Update LiveData with validated registration code
                registrationCode.postValue(Resource<String>(validatedCode))
                // Get token id if present
                var pulseToken: String = if (result.has(TOKENID))
                    // storeToken receives an empty string when tokenId is absent.
                    result.get(TOKENID).asString
                else
                    ""
                // Store the token
                pulsarTokenStorageContract.storeToken(pulseToken)
            }
            // Mark operation as successful
            successState.postValue(Resource<Boolean>(true))
        }
        // Hide loading indicator
        hideLoading()
    }

    // Show loading
    fun showLoading() {
        isLoading.postValue(Resource<Boolean>(true))
    }

    // Show resend error
    fun showResendError() {
        // Only posts the flag. Callers hide loading before calling this.
        resendError.postValue(Resource<Boolean>(true))
    }

    companion object {
        // Constants for keys used in the JSON responses
        const val ACTIVATIONCODE: String = "registrationCode" // Key for the registration code in JSON
        private const val PHONENUMBER: String = "maskedMobile" // Key for the phone number in JSON
        private const val TOKENID: String = "tokenId" // Key for the token ID in JSON
    }
}
