package auth

import login.LoginManager

/**
 * The one LoginManager the whole app shares (AuthModule hands it out); logout resets it.
 */
class LoginManagerImpl private constructor() : LoginManager() {

    companion object {
        private val instance = LoginManagerImpl()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
