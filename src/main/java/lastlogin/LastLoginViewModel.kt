/*
 * Publishes last-login state to the UI as a StateFlow that starts at Idle. getLastLoginDetails
 * fetches in viewModelScope and, only on ApiResult.Success, reads the display pair and emits
 * SUCCESS. Any other result leaves the state as it was.
 */
package lastlogin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.LoginState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import feature.lastlogin.repository.LastLoginRepository
import app.result.ApiResult

class LastLoginViewModel(
    private val lastLoginRepository: LastLoginRepository
) : ViewModel() {

    private val _state = MutableStateFlow<LoginState>(LoginState.Idle)
    val uiState: StateFlow<LoginState> = _state

    fun getLastLoginDetails() {
        viewModelScope.launch {

            val result = lastLoginRepository.fetchLastLoginDetails()

            if (result is ApiResult.Success) {
                val info = lastLoginRepository.getDisplayInfo()
                // The pair's first and second values map in order to the two SUCCESS arguments.
                _state.value = LoginState.SUCCESS(info.first, info.second)
            }
        }
    }
}
