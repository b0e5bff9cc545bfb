/*
 * Offers two logout paths that both go to LogoutRepository: a plain logout, and a redirect to
 * login that needs the calling Activity.
 */
package app.oob.ui

import android.app.Activity
import androidx.lifecycle.ViewModel
import app.logout.LogoutRepository

class LogoutViewModel(private val logoutRepository: LogoutRepository) : ViewModel() {

    fun logout() {
        logoutRepository.doLogout()
    }

    fun logoutFromActivity(activity: Activity) {
        logoutRepository.redirectToLogin(activity)
    }
}
