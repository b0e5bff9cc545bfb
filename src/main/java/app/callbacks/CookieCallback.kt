/*
 * Declares a callback that receives a cookie value as a string.
 */
package app.callbacks

interface CookieCallback {
    fun onCookieReceived(cookieValue: String)
}
