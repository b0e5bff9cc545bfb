/*
 * Builds the login redirect handler from the login manager and a LogoutRepository, which is passed
 * in under the name loginRepository.
 */
package app.di3

import app.handler.ActivityHandler
import app.login.redirect.OobRedirectHandler
import app.logout.LogoutRepository
import login.LoginManager

object LoginBridgeModule {

    fun provideLoginHandler(
        loginManager: LoginManager,
        loginRepository: LogoutRepository,
    ): ActivityHandler {
        return OobRedirectHandler(loginManager, loginRepository)
    }
}
