/*
 * Connects the WebView cookie store to java.net cookie handling by wrapping the process-wide
 * CookieManager in a CookieHandler.
 */
package app.di3

import android.webkit.CookieManager

import app.nointernet.WebViewCookieManager

import java.net.CookieHandler

object CookieModule {

    fun provideCookieManager(): CookieManager {
        return CookieManager.getInstance()
    }

    fun provideCookieHandler(cookieManager: CookieManager): CookieHandler {
        return WebViewCookieManager(cookieManager)
    }
}
