/*
 * An open WebViewClient with default behaviour that subclasses can override.
 */
package network.util

import android.webkit.WebViewClient

open class CustomWebViewClient : WebViewClient()
