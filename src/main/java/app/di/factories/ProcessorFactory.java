package app.di.factories;

import app.coroutines.AppCoroutineDispatchers;
import app.logout.LogoutRepository;
import app.nointernet.WebViewCookieManager;
import app.session.logout.LogoutApi;

import dagger.internal.Factory;

import login.LoginManager;

public final class ProcessorFactory implements Factory {
    /**
     * Returns LogoutModule's logout repository; the four collaborators are passed on in this
     * order.
     */
    public static LogoutRepository provideProcessor(LogoutApi logoutApi, LoginManager loginManager, WebViewCookieManager webViewCookieManager, AppCoroutineDispatchers appCoroutineDispatchers) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(LogoutModule.INSTANCE.provideLogoutRepository(logoutApi, loginManager, webViewCookieManager, appCoroutineDispatchers));
    }
}
