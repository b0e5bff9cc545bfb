package app.login.redirect

import android.app.Activity
import app.handler.ActivityHandler
import app.logout.LogoutRepository
import login.LoginManager

/**
 * Where an out-of-band approval that came in through an app link goes once it is done: with a
 * signed-in user the handler is ready (the caller logs out); without one, show sends the user to
 * the login.
 */
class OobRedirectHandler(
    private val loginManager: LoginManager,
    private val logoutRepository: LogoutRepository,
) : ActivityHandler {

    override val isReady: Boolean
        get() = loginManager.isLoggedIn

    override fun show(activity: Activity) {
        logoutRepository.redirectToLogin(activity)
    }
}
