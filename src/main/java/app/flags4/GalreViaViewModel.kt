/*
 * Produces a GalreViaState flow from two inputs, the current user id and retry requests. state is
 * recomputed whenever either input emits: it checks connectivity first, then whether an id is set,
 * and otherwise loads the user's data, emitting Idle followed by LoggedIn or an error message.
 * login and retry only push values into these flows from viewModelScope, so state reacts
 * asynchronously. login also updates LoginManager's special-user flag when both feature flags are
 * on.
 */
package app.flags4

import android.webkit.CookieManager

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.callbacks.SuspendUserCallback

import talneria.GalreViaState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import config.FeatureFlags

import network.ConnectivityChecker

import login.LoginManager

class GalreViaViewModel(
    private val galreViaUseCase: SuspendUserCallback,
    private val cookieManager: CookieManager,
    private val connectivity: ConnectivityChecker,
    private val loginManager: LoginManager,
) : ViewModel() {
    /**
     * This starts blank, so while online state stays Loading until login supplies a non-blank id.
     */
    private val userId = MutableStateFlow("")
    /**
     * This has no replay, so a retry emitted while nobody collects state is dropped.
     */
    private val retryEvents = MutableSharedFlow<Unit>()

    /**
     * combineTransform waits for a value from each source, and onStart supplies the first retry
     * value so the checks run at once. Calling login again with the same id emits nothing, because
     * StateFlow skips equal values; retry re-runs the checks with the current id.
     */
    val state: Flow<GalreViaState> = combineTransform(
        userId,
        retryEvents.onStart { emit(Unit) },
    ) { userId, _ ->
        when {
            !connectivity.isOnline() -> {
                emit(GalreViaState.ErrorState.ConnectionError)
            }

            // Whitespace-only ids also count as blank, and loginWithoutUserId passes "", so both
            // cases land here.
            userId.isBlank() -> {
                emit(GalreViaState.Loading)
            }

            else -> {
                try {
                    emit(GalreViaState.Idle)
                    galreViaUseCase.loadUserData(userId)
                    emit(GalreViaState.LoggedIn)
                } catch (e: Exception) {
                    emit(GalreViaState.ErrorState.ExceptionError(e.message.orEmpty()))
                }
            }
        }
    }

    fun loginWithoutUserId() {
        login("")
    }

    private fun applyLoginState(userId: String) {
        if (FeatureFlags.isGalreViaEnabled()) {
            if (FeatureFlags.isCookieClearingEnabled()) {
                // Only the two listed accounts are marked as special users
                loginManager.setSpecialUser(userId.equals("FR01@FIGSDK74", true) || userId.equals("FR01@IIOWQT53", true))
            }
        }
    }

    /**
     * userId is emitted before applyLoginState runs in the same coroutine, so the new id is
     * published before the special-user flag changes.
     */
    fun login(userId: String) {
        viewModelScope.launch {
            this@GalreViaViewModel.userId.emit(userId)
            applyLoginState(userId)
        }
    }

    fun clearCookies(onDone: () -> Unit) {
        // onDone runs from CookieManager's callback, and the Boolean result passed to that
        // callback is ignored.
        cookieManager.removeAllCookies { onDone() }
    }

    fun retry() {
        viewModelScope.launch { retryEvents.emit(Unit) }
    }
}
