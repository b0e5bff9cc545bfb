/*
 * Builds the logout dependencies by hand. A Retrofit-made LogoutApi is created first, then a
 * LogoutRepository that takes that service together with the login manager, cookie manager and
 * dispatchers; neither method caches what it returns.
 */
package app.di.factories

import app.coroutines.AppCoroutineDispatchers
import app.logout.LogoutRepository
import app.nointernet.WebViewCookieManager
import app.session.logout.LogoutApi
import login.LoginManager
import retrofit2.Retrofit

/**
 * Dependency Injection Module für Logout
 */
object LogoutModule {
    
    fun provideLogoutService(retrofit: Retrofit): LogoutApi {
        return retrofit.create(LogoutApi::class.java)
    }
    
    /**
     * The arguments are handed on in constructor order: service, login manager, cookie manager,
     * dispatchers.
     */
    fun provideLogoutRepository(
        logoutService: LogoutApi,
        loginManager: LoginManager,
        apiCookieHandler: WebViewCookieManager,
        coroutineDispatchers: AppCoroutineDispatchers
    ): LogoutRepository {
        return LogoutRepository(logoutService, loginManager, apiCookieHandler, coroutineDispatchers)
    }
}
