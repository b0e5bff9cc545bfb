/*
 * Runs a PIN logon as a chain of coroutines in viewModelScope. generateOTP signs the PIN with the
 * stored token. pulsarLogon posts the signed request. When the reply names a portal,
 * setPulsarAuthCookies fetches cookies, and handleLoginResponse turns their success flag into
 * loginState. Each link launches its own coroutine, so loginState goes from LOADING to DONE,
 * NO_DATA, ERROR or CONNECTION_ERROR only after later links finish. Role loading is separate and
 * reports DONE on rolesState whether or not roles came back.
 */
package loginpin.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deviceinfo.DeviceInfoProvider
import app.login.pinpad.LoginRepository
import app.pulsar.PulsarService
import app.pulsar.provisioning.BusinessEvent
import app.util.Resource
import com.google.gson.JsonObject
import com.priletia.errororchestrator.exceptions.PulsarGenericException
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import login.LoginManager
import dalmeno.PinWrapper
import token.PulsarTokenDetails
import roles.RoleBasedRepository
import roles.RoleBasedFunctionality
import state.LoadState

class EmeraldLoginPinViewModel(
  private val emeraldLoginRepository: LoginRepository,
  private val pulsarTokenDetails: PulsarTokenDetails,
  private val roleBasedRepository: RoleBasedRepository,
  private val loginManager: LoginManager,
  private val deviceDatasource: DeviceInfoProvider,
  private val pulsarService: PulsarService,
  private val roleBasedFunctionality: RoleBasedFunctionality
) : ViewModel() {

  companion object {
    const val PORTAL = "portal"
    const val RESPONSE_CODE = "responseCode"
  }

  private val mutableLoginState = MutableLiveData<Resource<LoadState>>()
  val loginState: LiveData<Resource<LoadState>> = mutableLoginState

  private val mutableRolesState = MutableLiveData<Resource<LoadState>>()
  val rolesState: LiveData<Resource<LoadState>> = mutableRolesState

  /**
   * Set only when the logon reply has no portal. It stays empty if that reply also lacks a
   * responseCode key.
   */
  var responseCode: String = ""
    private set
  private var pendingPayload = JsonObject()

  private fun pulsarLogon(signature: String, token: String) {
    viewModelScope.launch {
      try {
        val loginResponse =
          emeraldLoginRepository.loginPulsar(
            deviceDatasource.createLoginRequest(signature, token)
          )
        // A missing key or an empty portal both take the rejection branch below.
        val portalResponse =
          if (loginResponse.has(PORTAL)) loginResponse[PORTAL].asString else ""
        if (portalResponse.isNotEmpty()) {
          // This launches a separate coroutine, so the corporate flag and the LOGIN event go out
          // before the cookie result reaches loginState.
          setPulsarAuthCookies()
          // The match ignores case, so "Corporate_Pulsar" also marks a corporate user; any other
          // portal clears the mark an earlier user's logon left.
          loginManager.setCorporateUser(portalResponse.contains("corporate_pulsar", true))
          sendBusinessEvent("LOGIN")
        } else {
          responseCode =
            if (loginResponse.has(RESPONSE_CODE)) loginResponse[RESPONSE_CODE].asString
            else ""
          // responseCode is written before this state so that observers reacting to NO_DATA can
          // already read it.
          mutableLoginState.value = Resource(LoadState.NO_DATA)
        }
      } catch (exception: Exception) {
        // A failed host lookup, such as having no network, maps to CONNECTION_ERROR. Every other
        // exception maps to ERROR.
        mutableLoginState.value =
          Resource(
            if (exception is UnknownHostException) LoadState.CONNECTION_ERROR
            else LoadState.ERROR
          )
      }
    }
  }

  fun sendBusinessEvent(eventType: String) {
    val header = BusinessEvent(eventType, deviceDatasource.getClientInfo())
    viewModelScope.launch {
      try {
        emeraldLoginRepository.sendBusinessEvent(header)
      } catch (e: Exception) {
        // The failure is dropped, so a lost business event never changes loginState.
        e.toString()
      }
    }
  }

  fun setPulsarAuthCookies() {
    viewModelScope.launch {
      try {
        val response = emeraldLoginRepository.fetchPulsarCookies()
        handleLoginResponse(response)
      } catch (exception: Exception) {
        mutableLoginState.value =
          Resource(
            if (exception is UnknownHostException) LoadState.CONNECTION_ERROR
            else LoadState.ERROR
          )
      }
    }
  }

  fun fetchUserRoles() {
    viewModelScope.launch {
      // A null result skips saveRoles.
      val roles = roleBasedRepository.fetchRoles().valueOrNull
      if (roles != null) {
        roleBasedFunctionality.saveRoles(roles)
      }
      // DONE is posted even when no roles were saved, so observers carry on either way.
      mutableRolesState.value = Resource(LoadState.DONE)
    }
  }

  fun generateOTP(newAuthPinOne: PinWrapper) {
    viewModelScope.launch {
      try {
        // LOADING is posted first. A PulsarGenericException from signing then replaces it with
        // ERROR.
        mutableLoginState.value = Resource(LoadState.LOADING)
        val signature = pulsarService.sign(pulsarTokenDetails.getToken(), newAuthPinOne.decodeToString())
        val token = pulsarTokenDetails.getToken()
        if (token != null) {
          // pulsarLogon handles its own errors in its own coroutine, so this catch never sees
          // them.
          pulsarLogon(signature, token)
        } else {
          mutableLoginState.value = Resource(LoadState.ERROR)
        }
      } catch (e: PulsarGenericException) {
        mutableLoginState.value = Resource(LoadState.ERROR)
      }
    }
  }

  fun getPulsarToken() = pulsarTokenDetails.getToken()

  fun handleLoginResponse(response: JsonObject) {
    // If the reply has no "success" key, this throws. Coming from setPulsarAuthCookies, that lands
    // in its catch as ERROR.
    if (response.get("success").asBoolean) {
      loginManager.setLoggedIn(true)
      mutableLoginState.value = Resource(LoadState.DONE)
    } else {
      mutableLoginState.value = Resource(LoadState.ERROR)
    }
  }
}
