/*
 * Chooses the app's first screen when constructed. It clears web cookies, then checks
 * connectivity, device registration and the initial cookie fetch, and publishes one StartupState
 * for the UI to act on and later mark Consumed.
 */
package app.errors

import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.login.pinpad.LoginRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import network.ConnectivityChecker

class LoginViewModel(
        private val loginRepository: LoginRepository,
        private val deviceRegistration: GalreViaUseCase,
        private val connectivity: ConnectivityChecker,
        cookieManager: CookieManager
):ViewModel() {

/**
 * Starts at NotStarted; as a StateFlow it replays its latest value to each new collector.
 */
private val _state = MutableStateFlow<StartupState>(StartupState.NotStarted)
val state: SharedFlow<StartupState> = _state

init {
    cookieManager.removeAllCookies(null)
    // Pick the start destination: connectivity first, then registration, then the initial cookies.
    viewModelScope.launch {
        if (!connectivity.isConnected()) {
            _state.emit(StartupState.NoInternet)
            return@launch
        }

        if (!deviceRegistration.isRegistered()) {
            _state.emit(StartupState.NavigateToRegistration)
            return@launch
        }

        // Reached only when connected and registered; any exception from the cookie fetch becomes
        // TechnicalError rather than navigation.
        try {
            loginRepository.fetchInitCookies()
            _state.emit(StartupState.NavigateToLogin)
        } catch (e: Exception) {
            _state.emit(StartupState.TechnicalError)
        }
    }
}

    fun isRegistered(): Boolean = deviceRegistration.isRegistered()

    /**
     * Overwrites the last destination with Consumed so a collector that subscribes again does not
     * repeat it.
     */
    fun stateConsumed() {
        viewModelScope.launch {
            _state.emit(StartupState.Consumed)
        }
    }

}
