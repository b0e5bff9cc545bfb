/*
 * Fetches pending out-of-band messages for a logged-in user and reports the outcome through three
 * LiveData streams: a loading flag, an error type, or navigation arguments. fetchOobMessages runs
 * the request on the IO dispatcher and maps each result, and navigateToOob picks the destination
 * screen from the message's signing type.
 */
package app.errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device2.DeviceService
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.oob.state.OobSigningType
import app.oob.state.OobState
import app.util.Resource
import com.priletia.app.R
import com.priletia.app.oob.model.OobData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import login.LoginManager
import token.PulsarTokenDetails

class OobFetchMessageViewModel(
    private val oobRepository: DeviceService,
    private val encryptedStorage: PulsarTokenDetails,
    private val loginManager: LoginManager
) : ViewModel() {
    private val _loading: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val loading: LiveData<Resource<Boolean>>
        get() = _loading

    private val _oobMessage: MutableLiveData<Resource<ErrorType>> = MutableLiveData()
    val oobMessage: LiveData<Resource<ErrorType>>
        get() = _oobMessage

    private val _oobNavigation: MutableLiveData<Resource<OobNavigationArgs>> = MutableLiveData()
    val navigation: LiveData<Resource<OobNavigationArgs>>
        get() = _oobNavigation

    /**
     * fromLogin is carried into the navigation args and suppresses the NO_DATA message for a
     * Dismissed result.
     */
    fun fetchOobMessages(fromLogin: Boolean = false) {
        // Not logged in: returns before touching any LiveData, so observers see neither loading
        // nor a message.
        if (!loginManager.isLoggedIn()) return
        _loading.postValue(Resource(true))
        val auth = encryptedStorage.getOobId() ?: ""
        // Runs off the main thread, which is why every update below uses postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = oobRepository.fetchClientDetails(auth)
            when (result) {
                is OobState.Success -> navigateToOob(
                    oobData = result.data,
                    oobFromLogin = fromLogin
                )
                is OobState.MultipleMessages -> _oobMessage.postValue(
                    Resource(ErrorType.MULTIPLE_MESSAGES))
                is OobState.Idle -> _oobMessage.postValue(Resource(ErrorType.TECHNICAL_ERROR))
                is OobState.Dismissed -> {
                    // Example: Dismissed with fromLogin = true posts no message, and only the
                    // loading flag is cleared.
                    if (!fromLogin) _oobMessage.postValue(Resource(ErrorType.NO_DATA))
                }
            }
            // Posted after every branch, including navigation, so each fetch that gets this far
            // ends loading exactly once.
            _loading.postValue(Resource(false))
        }
    }

    private fun navigateToOob(oobData: OobData, oobFromLogin: Boolean) {
        // As an expression this when must cover every OobSigningType, so a new type fails to
        // compile until it gets a destination; APPROVE, REJECT and CANCEL share one screen.
        val fragmentId = when (oobData.oobSigningType) {
            OobSigningType.WBLOGON -> R.id.webLoginOobFragment
            OobSigningType.APPROVE, OobSigningType.REJECT, OobSigningType.CANCEL -> R.id.galriRexFragment
            OobSigningType.APPROVE_NO_SIGNING -> R.id.approveNoSignFragment
        }
        _oobNavigation.postValue(Resource(
            OobNavigationArgs(
                fragmentId = fragmentId,
                oobData = oobData,
                isOobFromLogin = oobFromLogin
            )
        ))
    }
}
