/*
 * Warns that the session is about to end with a countdown dialog and hands each outcome to the
 * host's callbacks. showDialog builds one TimeoutAlertDialog lazily and reuses it until
 * dismissDialog clears it. Extending logs an analytics event and calls extendSession, and a
 * timeout calls onTimeOut. Logging out logs an event, dismisses and clears the dialog, resets the
 * activity's action bar and fragments, navigates to login and then asks the repository to log out.
 */
package ui.session

import analytics.Analytics
import analytics.AnalyticsEvents
import androidx.appcompat.app.AppCompatActivity
import app.alert.CountdownAlertDialogModel
import app.logout.LogoutRepository
import app.session.SessionParameters
import app.ui.focus.resetActionBarAndFragments
import com.priletia.core.resources.R
import com.priletia.customalertdialog.TimeoutAlertDialog

class SessionTimeoutManager(
    private val activity: AppCompatActivity,
    private val sessionParameters: SessionParameters,
    private val extendSession: () -> Unit,
    private val onTimeOut: () -> Unit,
    private val navigateToLoginScreen: () -> Unit,
    private val logoutRepository: LogoutRepository,
) {
    /**
     * Null before the first show and after dismissDialog, so the next showDialog builds a fresh
     * dialog.
     */
    private var countdownDialog: TimeoutAlertDialog? = null

    fun dismissDialog() {
        countdownDialog?.dismiss()
        countdownDialog = null
    }

    private fun createDialog(): TimeoutAlertDialog {
        val countdownAlertDialogModel = CountdownAlertDialogModel(
            title = activity.getString(R.string.session_to_expire),
            message = activity.getString(R.string.automatically_logged_out_in),
            secondsAbbreviation = activity.getString(R.string.seconds_abbreviation),
            buttonPositiveLabel = activity.getString(R.string.label_extend_session),
            buttonNegativeLabel = activity.getString(R.string.label_logout),
        )

        // The countdown length comes from the session parameters, and the positive, negative and
        // timeout callbacks are bound to this manager's handlers.
        return TimeoutAlertDialog(
            activity,
            alertDialogModel = countdownAlertDialogModel,
            countdownMillis = sessionParameters.milliSecondsCountDown,
            onPositiveClick = ::onExtendSessionClicked,
            onNegativeClick = ::onLogoutClicked,
            onTimeOut = ::onTimeoutReached,
        )
    }

    fun showDialog() {
        // A finishing or destroyed activity cannot host a dialog window, so nothing is shown.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (countdownDialog == null) {
            countdownDialog = createDialog()
        }
        // A dialog that is already visible is not shown a second time.
        if (countdownDialog?.isShowing == true) {
            return
        }
        countdownDialog?.show()
    }

    private fun onTimeoutReached() {
        onTimeOut()
    }

    private fun onExtendSessionClicked() {
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.SESSION_COUNTDOWN_EXTEND_SESSION)
        extendSession()
    }

    private fun onLogoutClicked() {
        Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.SESSION_COUNTDOWN_LOGOUT)
        dismissDialog()
        activity.resetActionBarAndFragments()
        navigateToLoginScreen()

        logoutRepository.doLogout()
    }

    /**
     * Returns false when no dialog has been created yet.
     */
    fun isDialogShowing(): Boolean = countdownDialog?.isShowing ?: false

}
