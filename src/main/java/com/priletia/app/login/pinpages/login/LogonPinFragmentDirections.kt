package com.priletia.app.login.pinpages.login

import c2.a_2
import c2.r_2
import com.priletia.app.R

class LogonPinFragmentDirections {
    public companion object {
        /**
         * Builds the navigation action from the PIN logon screen to user consent; it takes no
         * arguments.
         */
        public fun actionLogonPinFragmentToUserConsentFragment(): r_2 =
            a_2(R.id.action_logonPinFragment_to_userConsentFragment)
    }
}
