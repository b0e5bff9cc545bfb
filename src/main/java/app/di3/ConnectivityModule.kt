/*
 * Builds the no-internet pieces: an observer tied to a caller-supplied coroutine scope, and an
 * interceptor that combines a connectivity check, that observer and a locale provider.
 */
package app.di3

import kotlinx.coroutines.CoroutineScope

import app.connectivity.NoInternetInterceptor
import app.nointernet.NoInternetConnectionDataObserver
import app.result.LocaleProvider

import network.ConnectivityChecker

object ConnectivityModule {
    fun provideNoInternetConnectionDataObserver(
        scope: CoroutineScope,
    ): NoInternetConnectionDataObserver {
        // The observer is built from the scope passed in here, so its coroutine context comes from
        // that scope.
        return NoInternetConnectionDataObserver(scope)
    }

    fun provideNoInternetConnectionController(
        connectivity: ConnectivityChecker,
        noInternetConnectionDataObserver: NoInternetConnectionDataObserver,
        localeProvider: LocaleProvider
    ): NoInternetInterceptor {
        // The interceptor takes the observer as a parameter instead of creating one, so it is
        // wired to whichever instance the caller supplies.
        return NoInternetInterceptor(
            connectivity = connectivity,
            noInternetObserver = noInternetConnectionDataObserver,
            localeProvider = localeProvider
        )
    }
}
