/*
 * Drives an initial-password logon: verifyCredentials fetches a public key for a country code, the
 * key encrypts the stored password, and the encrypted credentials with parsed device details go to
 * validateInitLogin. A non-empty portal in that reply marks LoginManager authenticated, sets its
 * corporate flag, then asks TermsRepository whether a stored preference was given and publishes
 * the answer on resultEvent. Each stage reports on its own stream: loadingState for the key step,
 * submitState for the login step, invalidInput for status-418 errors, and LiveData for progress,
 * general errors and lost connectivity. The password waits in a field between calls, so
 * verifyCredentials must run before callApiToinitPwd.
 */
package registration.initpwd.viewmodel

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.priletia.app.R
import com.priletia.app.registration.initpwd.data.model.UserCredentials
import com.priletia.app.registration.utils.model.DeviceDetails
import db.InitialPasswordRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import login.LoginManager
import network.ConnectivityChecker
import app.preferences.model.PreferenceMap
import token.PulsarTokenDetails
import app.result.ApiResult
import app.result.ErrorDetails
import app.result.Outcome
import state.LoadState
import userconsent.repository.TermsRepository
import util.ArgsFactory
import app.util.DeviceInfoHelper
import app.util.Resource

class InitialPwdViewModel(private val termsConditionsRepository: TermsRepository,
                          private val initialPasswordRepository: InitialPasswordRepository,
                          private val pulsarTokenDetails: PulsarTokenDetails,
                          private val loginManager: LoginManager,
                          private val cookieManager: CookieManager,
                          private val connectivity: ConnectivityChecker) : ViewModel() {

    /**
     * Both state flows start at LOADING and are moved to DONE or ERROR only when their own request
     * returns; nothing here sets them back to LOADING.
     */
    private val mutableLoadingState: MutableStateFlow<Resource<LoadState>> = MutableStateFlow(Resource(LoadState.LOADING))
    val loadingState: StateFlow<Resource<LoadState>> = mutableLoadingState
    private val mutableSubmitState: MutableStateFlow<Resource<LoadState>> = MutableStateFlow(Resource(LoadState.LOADING))
    val submitState: StateFlow<Resource<LoadState>> = mutableSubmitState

    /**
     * Written by verifyCredentials and read by callApiToinitPwd; it stays empty until the first
     * verifyCredentials call.
     */
    private var password: String = ""

    private val mutableProgress = MutableLiveData<Resource<Boolean>>()
    val progress: LiveData<Resource<Boolean>> get() = mutableProgress

    /**
     * With replay = 1 a collector that subscribes later still receives the most recent
     * invalid-input error.
     */
    private val mutableInvalidInput = MutableSharedFlow<Resource<ErrorDetails>>(replay = 1)
    val invalidInput: SharedFlow<Resource<ErrorDetails>> = mutableInvalidInput

    val generalError = MutableLiveData<Resource<Boolean>>()
    private val mutableConnectivityError = MutableLiveData<Resource<Boolean>>()
    val connectivityError: LiveData<Resource<Boolean>> get() = mutableConnectivityError
    private val mutableResultEvent = MutableLiveData<ApiResult<PreferenceMap?>>()
    val resultEvent: LiveData<ApiResult<PreferenceMap?>> get() = mutableResultEvent
    private val mutableNavigation = MutableLiveData<Resource<Boolean>>()
    val navigation: LiveData<Resource<Boolean>> get() = mutableNavigation

    fun CharSequence?.isNotBlank(): Boolean = !isNullOrBlank()

    /**
     * Starts the chain; offline, it only flags connectivityError and neither shows progress nor
     * touches cookies.
     */
    fun verifyCredentials(password: String, countryCode: String, context: Context) {
        this.password = password
        if (connectivity.isConnected()) {
            showProgress()
            // Clears every WebView cookie before the key request; the null argument means no
            // completion callback is awaited.
            cookieManager.removeAllCookies(null)
            viewModelScope.launch {
                when(val result = initialPasswordRepository.generatePublicKey(countryCode)) {

                    is Outcome.Success ->  {
                            mutableLoadingState.emit(Resource(LoadState.DONE))
                            handleSuccessPublicKeyResponse(result.value, countryCode, context)
                    }

                    is Outcome.Failure -> {
                        mutableLoadingState.emit(Resource(LoadState.ERROR))
                        showGeneralError()
                    }
                }
            }
        } else {
            mutableConnectivityError.setValue(Resource(true))
        }
    }

    fun callApiToinitPwd(publicKey: String, countryCode: String, context: Context) {
        // The preference name is resolved now, while the Context is at hand, and handed on to the
        // portal handler.
        val sharedPrefName: String = context.getString(R.string.terms_and_conditions_preference)
        // Encrypts the field set by verifyCredentials, not a parameter, so calling this first
        // encrypts an empty password.
        val pwd = ArgsFactory.encryptPassword(password, publicKey)
        val username = pulsarTokenDetails.userId
        val deviceInfo = DeviceInfoHelper.getInstance().buildDeviceInfo(context)
        // The device info string is parsed by Gson into DeviceDetails before it joins the username
        // and encrypted password.
        val details: DeviceDetails = Gson().fromJson(deviceInfo, DeviceDetails::class.java)
        val credentials = UserCredentials(username, pwd, details)

        // Connectivity is checked again after the credentials are built; offline, they are dropped
        // and the progress shown earlier is left on.
        if (connectivity.isConnected()) {
            viewModelScope.launch {
                when(val result = initialPasswordRepository.validateInitLogin(countryCode, credentials)) {

                    is Outcome.Success -> {
                        mutableSubmitState.emit(Resource(LoadState.DONE))
                        handleSuccessPortalResponse(result.value, sharedPrefName)
                    }

                    is Outcome.Failure -> {
                        mutableSubmitState.emit(Resource(LoadState.ERROR))
                        // The plain let also runs on null, so an absent or empty error list
                        // reaches handleInitPwdResponse as null and ends in a general error.
                        result.errorResponse.errorList?.firstOrNull().let {
                            handleInitPwdResponse(it)
                        }

                    }

                    else -> {
                        mutableSubmitState.emit(Resource(LoadState.ERROR))
                        showGeneralError()
                    }
                }
            }
        } else {
            mutableConnectivityError.setValue(Resource(true))
        }
    }

    /**
     * Shows progress but never hides it; hideProgress is the public way to clear it.
     */
    fun checkUserPreferenceGiven(preferenceName: String) {
        if (connectivity.isConnected()) {
            showProgress()
            viewModelScope.launch {
                // viewModelScope runs on the main dispatcher, so assigning the LiveData value
                // directly is allowed here.
                mutableResultEvent.value = termsConditionsRepository.checkUserPreferenceGiven(preferenceName)
            }
        } else {
            mutableConnectivityError.value = Resource(true)
        }
    }

    private suspend fun handleInitPwdResponse(response: ErrorDetails?) {
        hideProgress()
        response?.run {
            // Only status 418 is treated as bad user input and sent to invalidInput; a 500, say,
            // goes to the general error.
            if (status == CODE_INVALID_USER_INPUT) {
                mutableInvalidInput.emit(Resource(response))
            } else {
                showGeneralError()
            }
        } ?: showGeneralError()
    }

    /**
     * A missing body or a missing publicKey field both end in the general error; otherwise the key
     * feeds the second request.
     */
    private fun handleSuccessPublicKeyResponse(response: JsonObject?, countryCode: String, context: Context) {
        viewModelScope.launch {
            response?.run {
                val key = if (has(PUBLICKEY)) get(PUBLICKEY).asString else ""
                // A key that is present but empty is treated the same as no key.
                if ("" != key) {
                    callApiToinitPwd(key, countryCode, context)
                } else {
                    showGeneralError()
                }
            } ?: showGeneralError()
        }
    }

    private fun handleSuccessPortalResponse(response: JsonObject?, sharedPrefName: String) {
        response?.run {
            val portal = if (has(PORTAL)) get(PORTAL).asString else ""
            // A whitespace-only portal still counts as present, since only emptiness is checked.
            if (portal.isNotEmpty()) {
                // Authentication is marked before the preference check.
                loginManager.isAuthenticated = true
                // Exact, case-sensitive match on the portal value; any other portal clears the
                // mark an earlier user's logon left.
                loginManager.setCorporatePulsar(get(PORTAL).asString == CORPORATE_PULSAR)
                // Reuses the connectivity check and progress display of the public preference
                // method.
                checkUserPreferenceGiven(sharedPrefName)
            } else {
                showGeneralError()
            }
        } ?: showGeneralError()
    }

    /**
     * Public, unlike showProgress, so code outside this class can end the progress display.
     */
    fun hideProgress() {
        mutableProgress.value = Resource(false)
    }

    private fun showProgress() {
        mutableProgress.value = Resource(true)
    }

    /**
     * Every error path here also hides progress before raising the general error.
     */
    private fun showGeneralError() {
        hideProgress()
        generalError.value = Resource(true)
    }

    companion object {
        /**
         * Status code that routes an error to invalidInput instead of generalError.
         */
        private const val CODE_INVALID_USER_INPUT = 418
        private const val PORTAL = "portal"
        private const val CORPORATE_PULSAR = "corporate_pulsar"
        private const val PUBLICKEY = "publicKey"
    }
}
