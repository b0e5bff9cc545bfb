/*
 * Handles session logout. It requests authentication cookies and treats a failed request, or a
 * body with "success" false, as a reason to log out. Logout goes through the error handler's
 * dialog on the current activity, which is looked up from the application instance on each call.
 * The handler receives a Callable that clears stored tokens, runs the repository logout and
 * empties the fragment back stack.
 */
package app.session2

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.JsonObject
import com.priletia.app.PrileTiaApplication
import app.deviceinfo.DeviceInfoProvider
import app.errors.LoginErrorHandler
import java.util.concurrent.Callable
import app.logout.LogoutRepository
import network.ApiCallback
import network.ApiError
import network.ApiResponse
import token.PulsarTokenDetails

class LogoutManager(
    private val deviceDatasource: DeviceInfoProvider,
    private val sendBusinessService: PulsarCookieApi,
    private val logoutRepository: LogoutRepository,
    private val pulsarTokenStorageContract: PulsarTokenDetails,
    private val deviceRegistration: LoginErrorHandler
) {
    private class NoOpCallback : ApiCallback<Void, Void> {
        override fun onResponse(response: ApiResponse<Void>) {}
        override fun onError(error: ApiError<Void>) {
            error.toString()
        }

        override fun onFailure(t: Throwable) {
            t.toString()
        }
    }

    private val voidCallback = NoOpCallback()

    private val logoutCallback = object : ApiCallback<JsonObject, JsonObject> {
        override fun onResponse(response: ApiResponse<JsonObject>) {
            // Only an explicit "success": false in the body forces a logout
            val success = response.body?.get("success")
            // A missing "success" field or a true value leaves the session untouched.
            if (success != null && !success.asBoolean) {
                logout()
            }
        }

        // Server errors and transport failures both force a logout, just like an explicit false.
        override fun onError(error: ApiError<JsonObject>) {
            logout()
        }

        override fun onFailure(t: Throwable) {
            logout()
        }
    }

    private fun getCurrentActivity(): Activity? =
        PrileTiaApplication.instance?.currentActivity

    fun logout() {
        // performLogout runs only when the handler invokes the Callable; the activity passed here
        // may be null.
        deviceRegistration.showIncorrectCodeError(getCurrentActivity(), Callable { performLogout() })
    }

    /**
     * Tokens are cleared before the repository logout and the back-stack reset. It returns null to
     * satisfy the Callable<Void> type.
     */
    private fun performLogout(): Void? {
        pulsarTokenStorageContract.clear()
        logoutRepository.doLogout()
        (getCurrentActivity() as? AppCompatActivity)?.let(::clearBackStack)
        return null
    }

    fun clearBackStack(activity: AppCompatActivity) {
        val fm = activity.supportFragmentManager
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry; the count check skips the
        // call when the stack is already empty.
        if (fm.backStackEntryCount != 0) fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun requestPulsarCookies() {
        // The outcome is delivered to logoutCallback, which decides whether to log out.
        sendBusinessService.fetchPulsarCookies().enqueue(logoutCallback)
    }
}
