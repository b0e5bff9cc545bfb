/*
 * Shows a disclaimer string as scrollable text filling the available space on a white background.
 * The box takes the caller's modifier first, then fills its bounds, paints white, insets by
 * space_2 and enables vertical scrolling, with the text aligned to the top start.
 */
package taltedex.disclaimer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@Composable
fun OpinionDisclaimer(disclaimer: String, modifier: Modifier = Modifier) {
    // Padding comes before verticalScroll, so the inset stays fixed while the text scrolls within
    // it; fillMaxSize gives the scroll viewport bounded height.
    Box(
        modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(SpacingTokens.space_2)
            .verticalScroll(rememberScrollState())
        , contentAlignment = Alignment.TopStart) {
        // The test tag lets UI tests find this text node directly.
        Text(
            text = disclaimer,
            Modifier.testTag("OPINION_DETAILS_DISCLAIMER_SCREEN_TAG"),
            textAlign = TextAlign.Start,
            style = EmeraldTheme.typography.h6
        )
    }

}
