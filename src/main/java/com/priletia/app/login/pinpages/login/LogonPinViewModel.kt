/*
 * Runs the PIN logon screen's network steps and reports their results through three LiveData
 * streams for the screen to observe. pulsarLogon builds a request from device data, sends it and
 * reads the "portal" field from the reply. A non-empty portal starts setPulsarAuthCookies, sets
 * the corporate flag and sends a LOGIN business event. An empty portal posts the raw reply to
 * pulsarError. setPulsarAuthCookies passes the cookie reply to handleLogonResponse, which sets the
 * logged-in flag and pinVerified from its "success" field, while fetchUserRoles loads roles and
 * then posts pinSuccess.
 */
package com.priletia.app.login.pinpages.login

import app.login.pinpad.LoginRepository
import app.util.Resource
import app.pulsar.provisioning.BusinessEvent
import app.deviceinfo.DeviceInfoProvider
import app.transactions.FeatureToggles
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import com.priletia.core.resources.R
import kotlinx.coroutines.launch
import login.LoginManager
import token.PulsarTokenDetails
import roles.RoleBasedRepository
import roles.RoleBasedFunctionality

class LogonPinViewModel(
    private val loginManager: LoginManager,
    private val pinRepository: LoginRepository,
    private val pulsarTokenDetails: PulsarTokenDetails,
    private val toggles: FeatureToggles,
    private val roleBasedRepository: RoleBasedRepository,
    private val deviceDatasource: DeviceInfoProvider,
    private val roleBasedFunctionality: RoleBasedFunctionality
) : ViewModel() {

    /**
     * fetchUserRoles posts true here once role loading ends, whether or not roles came back.
     */
    private val mutablePinSuccess = MutableLiveData<Resource<Boolean>>()
    val pinSuccess: LiveData<Resource<Boolean>> = mutablePinSuccess

    /**
     * Holds a failed State: either a logon reply with no portal, or the generic error built by
     * postPulsarError.
     */
    private val mutablePulsarError = MutableLiveData<Resource<State>>()
    val pulsarError: LiveData<Resource<State>> = mutablePulsarError

    /**
     * Becomes true when the cookie reply reports success, and false on a failed reply or on any
     * exception while fetching cookies.
     */
    private val mutablePinVerified = MutableLiveData<Resource<Boolean>>()
    val pinVerified: LiveData<Resource<Boolean>> = mutablePinVerified

    fun fetchUserRoles() {
        viewModelScope.launch {
            // When no roles value is returned, the update is skipped but pinSuccess is still
            // posted below.
            roleBasedRepository.fetchRoles().valueOrNull?.let { roles ->
                roleBasedFunctionality.updateRoles(roles)
            }
            mutablePinSuccess.postValue(Resource(true))
        }
    }

    fun pulsarLogon(otp: String, userId: String) {
        // The request is built on the calling thread, before the coroutine starts.
        val pulsarLogonData = deviceDatasource.createLoginRequest(otp, userId)

        viewModelScope.launch {
            try {
                val logonResponse = pinRepository.loginPulsar(pulsarLogonData)

                // A reply without the "portal" key gives "", which sends it to the error branch
                // below.
                val pulsarUser = if (logonResponse.has(PORTAL)) {
                    logonResponse.get(PORTAL).asString
                } else {
                    ""
                }

                // A non-empty portal marks a valid Pulsar user
                val isValidPulsarUser = pulsarUser!!.isNotEmpty()
                if (isValidPulsarUser) {
                    // This launches its own coroutine, so the verification result arrives later on
                    // pinVerified and not at this point.
                    setPulsarAuthCookies()
                    // For pulsar pinpad, isLoggedIn is set upon successful call to setPulsarAuthCookies()
                    loginManager.isCorporateUser = pulsarUser.equals("corporate_pulsar", ignoreCase = true)
                    sendBusinessEvent("LOGIN")
                } else {
                    mutablePulsarError.postValue(Resource(
                        State(false, logonResponse)
                    ))
                }

            } catch (e: Exception) {
                // An exception from the request or from reading the portal value posts the generic
                // error instead of the reply.
                postPulsarError()
            }
        }
    }

    fun sendBusinessEvent(eventType: String) {
        val businessEvent = BusinessEvent(
                eventType = eventType,
                deviceDetails = deviceDatasource.getClientInfo()
        )

        viewModelScope.launch {
            try {
                pinRepository.sendBusinessEvent(businessEvent)
            } catch (e: Exception) {
                // Failures to send the event are ignored
                this.javaClass
                e.toString()
            }
        }
    }

    fun setPulsarAuthCookies() {

        viewModelScope.launch {
            try {
                val logonResponse = pinRepository.fetchPulsarCookies()
                handleLogonResponse(logonResponse)
            } catch (e: Exception) {
                postPinFailure()
            }
        }
    }

    private fun handleLogonResponse(response: JsonObject) {
        // A missing or non-boolean "success" field throws here, and setPulsarAuthCookies catches
        // it and turns it into a PIN failure.
        val success = response.get("success").asBoolean

        if (success) {
            // The flag is set before the post, so observers reacting to pinVerified already find
            // it true.
            loginManager.isLoggedIn = true
            mutablePinVerified.postValue(Resource(true))
        } else {
            postPinFailure()
        }
    }

    fun postPinFailure() {
        mutablePinVerified.postValue(Resource(false))
    }

    fun postPulsarError() {
        val error = JsonObject()
        // The error holds a string resource id under "responseCode", not the message text.
        error.addProperty("responseCode", R.string.bblogon_errormessage_generic)
        mutablePulsarError.postValue(Resource(State(false, error)))
    }

    data class State(
            val isSuccess: Boolean,
            val response: JsonObject
    )

    companion object {
        /**
         * This key in the logon reply names the user's portal, and "corporate_pulsar" marks a
         * corporate user.
         */
        const val PORTAL = "portal"
    }
}
