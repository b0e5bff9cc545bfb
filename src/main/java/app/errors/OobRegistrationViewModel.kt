/*
 * Activates out-of-band signing for this device with the caller's activation code and reports the
 * outcome through three LiveData streams. registerOob reads the stored device id and calls the
 * activation service on the IO dispatcher. On success it saves the returned client id and points
 * navigation at the PIN selection screen, and otherwise it posts TECHNICAL_ERROR.
 */
package app.errors

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device2.DeviceService
import app.oob.navigation.ErrorType
import app.oob.navigation.OobNavigationArgs
import app.util.Resource
import app.clientauth.ClientAuthResult
import com.priletia.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import token.PulsarTokenDetails

class OobRegistrationViewModel(
    private val oobRepository: DeviceService,
    private val encryptedStorage: PulsarTokenDetails
) : ViewModel() {

    /**
     * Only ever posted false in this class; nothing here sets it to true.
     */
    private val _loading: MutableLiveData<Resource<Boolean>> = MutableLiveData()
    val loading: LiveData<Resource<Boolean>>
        get() = _loading

    private val _message: MutableLiveData<Resource<ErrorType>> = MutableLiveData()
    val message: LiveData<Resource<ErrorType>>
        get() = _message

    private val _navigation: MutableLiveData<Resource<OobNavigationArgs>> = MutableLiveData()
    val navigation: LiveData<Resource<OobNavigationArgs>>
        get() = _navigation

    fun registerOob(activationCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val deviceId = encryptedStorage.getDeviceId()
            if (deviceId != null) {
                // The device id serves as both user id and alias; only the activation code comes
                // from the caller.
                val result = oobRepository.activateUser(
                    userId = deviceId,
                    userAlias = deviceId,
                    activationCode = activationCode
                )
                when (result) {
                    is ClientAuthResult.ClientSuccess -> {
                        // Saved before navigation is posted, so the client id is already stored
                        // when observers react.
                        encryptedStorage.storeClientId(result.clientId)
                        _navigation.postValue(Resource(
                            OobNavigationArgs(
                                fragmentId = R.id.choosePinFragment
                            )
                        ))
                        _loading.postValue(Resource(false))
                    }
                    ClientAuthResult.Initial -> {
                        _message.postValue(Resource(ErrorType.TECHNICAL_ERROR))
                        _loading.postValue(Resource(false))
                    }
                }
            } else {
                // No device id: the service is never called and the same error is shown.
                _message.postValue(Resource(ErrorType.TECHNICAL_ERROR))
                _loading.postValue(Resource(false))
            }
        }
    }
}
