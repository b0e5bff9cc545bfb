/*
 * Web view client for the alert page. It calls back once the page content becomes visible and
 * decides where each navigation goes. The alert URL itself loads inside the web view. Mailto links
 * open an email chooser filled with recipient, subject and body, and any other link is sent out as
 * a view intent.
 */
package alert.details

import alert.details.AlertDetailsUiState.Loaded
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.net.MailTo
import network.util.CustomWebViewClient

internal class AlertWebViewClient(
    private val onPageLoaded: () -> Unit,
    private val uiState: Loaded,
    private val context: Context,
) : CustomWebViewClient() {
    override fun onPageCommitVisible(view: WebView?, url: String?) {
        super.onPageCommitVisible(view, url)
        // Called after super, so the base client's handling finishes before the screen is told the
        // page is visible.
        onPageLoaded.invoke()
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Only the alert page itself is loaded here; any other link is handed to another app
        val url = request?.url.toString()
        // Returning false lets the web view load it. The comparison is an exact string match, so a
        // different query or a trailing slash takes the external path. A null request becomes the
        // text "null" and ends in the else branch.
        if (url == uiState.url) return false

        // Both branches return true, so the web view never loads these links itself.
        return when {
            url.startsWith("mailto:") -> {
                // The recipient, body and subject come from the parsed link; the recipient is set
                // both in the mailto data and in EXTRA_EMAIL.
                val mailStruct: MailTo = MailTo.parse(url)
                Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:${mailStruct.to}")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf(mailStruct.to))
                    putExtra(Intent.EXTRA_TEXT, mailStruct.body)
                    putExtra(Intent.EXTRA_SUBJECT, mailStruct.subject)
                }.also {
                    context.startActivity(Intent.createChooser(it, ""))
                }
                true
            }
            else -> {
                (Intent(Intent.ACTION_VIEW, request?.url))
                    .also {
                        try {
                            context.startActivity(it)
                        } catch (e: ActivityNotFoundException) {
                            // No installed app handles this link; stay on the current page.
                        }
                    }
                true
            }
        }
    }
}
