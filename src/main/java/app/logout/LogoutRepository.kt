package app.logout

import app.alert.DialogType
import analytics.Analytics
import analytics.AnalyticsEvents
import android.app.Activity
import android.content.Intent
import com.priletia.app.ui.activities.NewLoginActivity
import com.priletia.core.resources.R
import app.nointernet.WebViewCookieManager
import app.ui.dialog.showTwoButtonDialog
import app.coroutines.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginManager
import network.util.ApiUtils
import app.session.logout.LogoutApi

class LogoutRepository(
    private val service: LogoutApi,
    private val loginManager: LoginManager,
    private val apiCookieHandler: WebViewCookieManager,
    private val coroutineDispatchers: AppCoroutineDispatchers
) {

    fun doLogout() {
        // The server logout runs on the IO dispatcher and is not awaited, and its result is
        // ignored. The login flags are cleared straight away; the cookies only once the request
        // has carried the session cookie, whatever its outcome.
        CoroutineScope(coroutineDispatchers.ioDispatcher).launch {
            ApiUtils.safeApiResult {
                service.logout()
            }
            apiCookieHandler.clearCookies()
        }
        clearSession()
    }

    fun redirectToLogin(callingActivity: Activity) {
        val intent = Intent(callingActivity, NewLoginActivity::class.java)
        callingActivity.startActivity(intent)
        // Finishing removes the calling screen, so Back does not return to it after logout.
        callingActivity.finish()
    }

    /**
     * Resets all three login state flags.
     */
    private fun clearSession() {
        loginManager.setLoggedIn(false)
        loginManager.setSessionActive(false)
        loginManager.setAuthenticated(false)
    }

    fun showLogoutConfirmation(activity: Activity) {
        val title = activity.getString(R.string.logout_alert_title)
        val message = activity.getString(R.string.logout_alert_message)
        val okButton = activity.getString(R.string.logout_button_ok)
        val cancelButton = activity.getString(R.string.logout_button_cancel)

        showTwoButtonDialog(activity, title, message, okButton, cancelButton, DialogType.WARNING, {
            // doLogout clears the login flags synchronously before the redirect starts. Only the
            // network call, and the cookies' removal after it, may still be running.
            doLogout()
            redirectToLogin(activity)
            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.LOGOUT_OK)
        }, {
            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.LOGOUT_CANCEL)
        }, false)
    }
}
