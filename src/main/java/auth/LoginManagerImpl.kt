package auth

import login.LoginManager

/**
 * The one login state of the app, shared by everything that AuthModule.provideLoginManager hands
 * it to.
 */
class LoginManagerImpl private constructor() : LoginManager() {

    companion object {
        private val instance = LoginManagerImpl()

        @JvmStatic
        fun getInstance(): LoginManagerImpl = instance
    }
}
