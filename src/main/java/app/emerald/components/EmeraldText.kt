package app.emerald.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.emerald.theme.EmeraldTheme
import component.text.TextCore

/**
 * Plain text in the Emerald theme: the body style and the primary text colour unless given,
 * aligned to the start.
 */
@Composable
fun EmeraldText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = EmeraldTheme.typography.body,
    color: Color = EmeraldTheme.colors.textPrimary,
    textAlign: TextAlign = TextAlign.Start,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE
) {
    TextCore(
        text = text,
        annotatedText = null,
        modifier = modifier,
        style = style,
        color = color,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines
    )
}
