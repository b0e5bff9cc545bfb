/*
 * Sets up a WebView at construction: it blocks file and content access and DOM storage, turns on
 * safe browsing, refuses mixed content, always bypasses the cache, and makes the view focusable by
 * touch.
 */
package com.priletia.shared.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView

class AbnWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0,
) : WebView(context, attrs, defaultStyle) {

  init {
    applySecureSettings()
  }

  private fun applySecureSettings() {
    settings.apply {
      allowFileAccess = false
      allowContentAccess = false
      domStorageEnabled = false
      safeBrowsingEnabled = true
      mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
      cacheMode = WebSettings.LOAD_NO_CACHE
    }
    isFocusable = true
    isFocusableInTouchMode = true
  }
}
