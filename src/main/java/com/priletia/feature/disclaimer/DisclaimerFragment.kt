/*
 * Builds the disclaimer screen from one HTML string resource, turning each <p> paragraph into its
 * own styled TextView inside the disclaimer_content layout. URLs in each paragraph are made
 * tappable; a tap is first logged to analytics with the URI and then handed to openUrl.
 */
package com.priletia.feature.disclaimer

import analytics.Analytics
import analytics.AnalyticsEvents
import analytics.EventTarget
import app.navigation2.openUrl
import app.ui.focus.linkifyUrls
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

class DisclaimerFragment : Fragment(R.layout.fragment_disclaimer) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.trackScreen("disclaimer_screen")

        val contentLayout = view.findViewById<LinearLayout>(R.id.disclaimer_content)

        createParagraphViews().forEach { paragraph ->
            contentLayout.addView(paragraph)

            // Each paragraph gets openLink as the handler for taps on its URLs.
            paragraph.linkifyUrls(::openLink)
        }
    }

    private fun createParagraphViews(): List<TextView> {
        val disclaimerText = getString(com.priletia.core.resources.R.string.disclaimer_contents)

        // For "<p>A</p><p>B</p>" the split gives "<p>A", "<p>B" and a blank tail; the blank piece
        // is dropped and the "<p>" tags stripped, leaving "A" and "B".
        val paragraphs = disclaimerText
            .split("</p>")
            .filterNot { it.isBlank() }
            .map { it.replace("<p>", "") }

        return paragraphs.map { paragraph ->
            TextView(view?.context).apply {
                setTextAppearance(com.priletia.core.resources.R.style.TextView_H6Medium_Black_Roboto_Regular)
                text = HtmlCompat.fromHtml(paragraph, HtmlCompat.FROM_HTML_MODE_LEGACY)
                val bottomPadding = resources
                    .getDimension(com.priletia.core.resources.R.dimen.padding_medium).toInt()
                // Bottom padding only, which spaces consecutive paragraphs apart.
                setPadding(0, 0, 0, bottomPadding)
            }
        }
    }

    private fun openLink(url: String) {
        val uri = url.toUri()

        trackLinkClick(uri)

        // openUrl ignores the tap when no app on the device can open the URI.
        openUrl(url, requireContext())
    }

    private fun trackLinkClick(url: Uri) {
        // The event name is the screen name and the URI's string form joined by a colon.
        val eventName = "disclaimer_screen:$url"
        Analytics.trackEvent(
            AnalyticsEvents.InteractionEvent(
                "disclaimer_screen",
                EventTarget.TEXT_LINK,
                eventName,
            ),
        )
    }
}
