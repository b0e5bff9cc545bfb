package session2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.logout.LogoutRepository
import app.session.SessionParameters
import app.session.timeout.SessionTimer
import app.session.timeout.SessionTimerListener
import app.ui.dialog.ConnectionErrorDialog
import kotlinx.coroutines.launch
import login.LoginManager
import network.ConnectivityChecker
import session.SessionUseCase
import ui.session.SessionTimeoutManager

/**
 * Runs the session timer for the signed-in activities (the main shell and the portfolios): the
 * activity passes on its lifecycle and every user interaction. The timer belongs to the activity
 * started last; its warning shows the countdown dialog there, and its end logs out and returns to
 * the login screen. Extending the session asks the server to keep it alive first.
 */
class SessionTimerCallbacks(
    private val sessionParameters: SessionParameters,
    private val sessionTimer: SessionTimer,
    private val sessionUseCase: SessionUseCase,
    private val connectivity: ConnectivityChecker,
    private val logoutRepository: LogoutRepository,
    private val loginManager: LoginManager,
) : SessionTimerListener {

    private var activity: AppCompatActivity? = null
    private var timeoutManager: SessionTimeoutManager? = null

    fun onActivityCreated(activity: AppCompatActivity, savedInstanceState: Bundle?) {
        // A kept-alive session restarts the countdown; a refused one ends the session at once.
        sessionUseCase().observe(activity) { result ->
            if (this.activity !== activity) return@observe
            if (result.getContentIfNotHandled() == true) {
                sessionTimer.restartTimer()
            } else {
                onSessionTimeout()
            }
        }
    }

    fun onActivityStarted(activity: AppCompatActivity) {
        if (this.activity !== activity) {
            timeoutManager?.dismissDialog()
            this.activity = activity
            timeoutManager = SessionTimeoutManager(
                activity,
                sessionParameters,
                extendSession = ::extendSession,
                onTimeOut = ::onSessionTimeout,
                navigateToLoginScreen = { logoutRepository.redirectToLogin(activity) },
                logoutRepository = logoutRepository,
            )
        }
        sessionTimer.listener = this
        // There is no session to time out before the user has logged in.
        if (loginManager.isLoggedIn()) {
            sessionTimer.restartTimer()
        }
    }

    fun onActivityDestroyed(activity: AppCompatActivity) {
        if (this.activity !== activity) return
        timeoutManager?.dismissDialog()
        timeoutManager = null
        this.activity = null
        if (sessionTimer.listener !== this) return
        sessionTimer.listener = null
        sessionTimer.cancel()
    }

    /**
     * Every interaction counts as activity and starts the countdown again, except while the
     * countdown dialog asks the user to choose.
     */
    fun checkSessionTimeout() {
        if (activity == null || timeoutManager?.isDialogShowing() == true) return
        if (loginManager.isLoggedIn()) {
            sessionTimer.restartTimer()
        }
    }

    override fun onSessionWarning() {
        timeoutManager?.showDialog()
    }

    override fun onSessionTimeout() {
        val current = activity ?: return
        sessionTimer.cancel()
        timeoutManager?.dismissDialog()
        logoutRepository.doLogout()
        logoutRepository.redirectToLogin(current)
    }

    private fun extendSession() {
        val current = activity ?: return
        timeoutManager?.dismissDialog()
        if (!connectivity.isConnected()) {
            ConnectionErrorDialog.showNoConnectionAlert(current)
            return
        }
        // The countdown waits for the bank's answer, which restarts it (or ends the session).
        sessionTimer.cancel()
        current.lifecycleScope.launch {
            sessionUseCase.keepSessionAlive()
        }
    }
}
