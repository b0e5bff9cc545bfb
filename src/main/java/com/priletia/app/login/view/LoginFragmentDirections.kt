/*
 * Offers one argument-free navigation action from the login screen to the initial-password screen.
 */
package com.priletia.app.login.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun toInitialPwd(): NavDirections = ActionOnlyNavDirections(R.id.action_loginFragment_to_initialPwdFragment)
    }
}
