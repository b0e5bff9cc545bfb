/*
 * Bridges java.net cookie handling to the Android WebView cookie store. Constructing an instance
 * makes it the default CookieHandler. After that, get reads cookies for a URI from the WebView
 * manager, and put writes Set-Cookie values into it.
 */
package app.nointernet

import java.net.CookieHandler
import java.net.CookieManager
import java.net.URI

class WebViewCookieManager(
    private val cookieManager: android.webkit.CookieManager,
) : CookieManager() {

    init {
        // Registers this instance as the process-wide cookie handler
        CookieHandler.setDefault(this)
    }

    fun clearCookies() {
        // Both the inherited java.net cookieStore and the WebView store are cleared, then flushed.
        cookieStore.removeAll()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    override fun get(uri: URI, requestHeaders: Map<String, List<String>>): Map<String, List<String>> {
        val urlString = uri.toString()
        val cookie = cookieManager.getCookie(urlString)
        // When the WebView has no cookie for the URL, getCookie gives null, and a Cookie header
        // with an empty value is returned.
        return mapOf("Cookie" to listOf(cookie ?: ""))
    }

    override fun put(uri: URI, responseHeaders: Map<String, List<String>>) {
        val urlString = uri.toString()
        // Every Set-Cookie header value passed in is stored in the WebView cookie store
        responseHeaders.forEach { entry ->
            if (!entry.key.equals("Set-Cookie", ignoreCase = true) &&
                !entry.key.equals("Set-Cookie2", ignoreCase = true)
            ) return@forEach
            entry.value.forEach { cookie ->
                cookieManager.setCookie(urlString, cookie)
            }
        }
    }

}
