/*
 * Draws a string in the theme's body typography, passing the caller's modifier, line limit and
 * overflow handling straight to Text.
 */
package sustainability.info

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import app.emerald.theme.EmeraldTheme

@Composable
internal fun BodyText(
    text: String,
    modifier: Modifier = Modifier,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    // Defaults allow unlimited lines and clip any overflow.
    Text(
        text = text,
        style = EmeraldTheme.typography.body,
        modifier = modifier,
        maxLines = maxLines,
        overflow = overflow,
    )
}
