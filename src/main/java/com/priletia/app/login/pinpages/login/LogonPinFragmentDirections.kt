/*
 * Gives the logon PIN screen a NavDirections value that uses the navigation action leading to the
 * user consent screen.
 */
package com.priletia.app.login.pinpages.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class LogonPinFragmentDirections {
    public companion object {
        public fun actionLogonPinFragmentToUserConsentFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_logonPinFragment_to_userConsentFragment)
    }
}
