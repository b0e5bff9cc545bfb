/*
 * Sends the user's chosen preference string to TermsRepository when the device is online, and
 * flags offline otherwise. A Resource(true) event is posted before the request starts, and the
 * outcome is stored in preferenceSaved.
 */
package introduction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.result.ApiResult
import app.util.Resource
import kotlinx.coroutines.launch
import network.ConnectivityChecker
import userconsent.repository.TermsRepository

class IntroductionViewModel(
    val repository: TermsRepository,
    private val connectivity: ConnectivityChecker
) : ViewModel() {
    private val preferenceEventMutable = MutableLiveData<Resource<Boolean>>()
    val preferenceEvent: LiveData<Resource<Boolean>>
        get() = preferenceEventMutable
    private val offlineMutable = MutableLiveData<Boolean>()
    val offline: LiveData<Boolean>
        get() = offlineMutable
    private val preferenceSaved = MutableLiveData<Boolean>()

    fun storeUserPreference(preferenceString: String) {
        if (connectivity.isConnected()) {
            // postValue delivers on the main thread later, so this event may reach observers after
            // values set directly with value.
            preferenceEventMutable.postValue(Resource(true))
            viewModelScope.launch {
                when (val result =
                    repository.storeUserPreference(preferenceString)) {
                    is ApiResult.Failure -> {
                        preferenceSaved.value = false
                    }
                    is ApiResult.Success -> {
                        val storePreferencesResponse = result.value
                        // The preference counts as saved only when the response and its status are
                        // both present and status is true. A null response or null status stores
                        // false, and so does any Failure.
                        preferenceSaved.value = storePreferencesResponse?.status ?: false
                    }
                }
            }
        } else {
            offlineMutable.value = true
        }
    }
}
