/*
 * Draws text in the app theme's look over Material's Text. Text and AnnotatedText pass every
 * argument through unchanged to TextCore, each leaving the other text source null. TextCore sets
 * the theme's text colour as the content colour at full alpha, then draws the plain string if one
 * is given, or else the annotated one. The defaults centre the text, clip overflow and set no line
 * limit.
 */
package component.text

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import app.emerald.theme.EmeraldTheme

/**
 * Takes two text sources. If text is non-null it is drawn and annotatedText is ignored. If both
 * are null, nothing is emitted. For example, text = "Hi" with any annotatedText draws "Hi".
 */
@Composable
fun TextCore(
    text: String?,
    annotatedText: AnnotatedString?,
    modifier: Modifier = Modifier,
    style: TextStyle = EmeraldTheme.typography.defaultTextStyle(),
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) {
    // With color left Unspecified and no colour in style, Material Text falls back to
    // LocalContentColor at LocalContentAlpha. Providing both here makes that fallback the theme's
    // text colour at alpha 1f, not an alpha inherited from the parent.
    CompositionLocalProvider(
        LocalContentAlpha provides 1f,
        LocalContentColor provides EmeraldTheme.colors.textColor()
    ) {
        // Checking the plain string first gives it priority. Swapping the two branches would
        // change which text is shown when a caller passes both.
        if (text != null) {
            Text(
                text = text,
                onTextLayout = onTextLayout,
                modifier = modifier,
                style = style,
                color = color,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = overflow,
                maxLines = maxLines,
                minLines = minLines
            )
        } else if (annotatedText != null) {
            Text(
                text = annotatedText,
                onTextLayout = onTextLayout,
                modifier = modifier,
                style = style,
                color = color,
                textDecoration = textDecoration,
                textAlign = textAlign,
                overflow = overflow,
                maxLines = maxLines,
                minLines = minLines
            )
        }
    }
}

/**
 * Passes text as null so that TextCore always takes its annotated branch and keeps any spans and
 * styles in the AnnotatedString.
 */
@Composable
fun AnnotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: TextStyle = EmeraldTheme.typography.defaultTextStyle(),
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) = TextCore(
    text = null,
    annotatedText = text,
    modifier = modifier,
    style = style,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)

/**
 * Passes annotatedText as null. Since text is non-null, TextCore always draws this string.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = EmeraldTheme.typography.defaultTextStyle(),
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: (TextLayoutResult) -> Unit = { }
) = TextCore(
    text = text,
    annotatedText = null,
    modifier = modifier,
    style = style,
    color = color,
    textAlign = textAlign,
    textDecoration = textDecoration,
    overflow = overflow,
    maxLines = maxLines,
    minLines = minLines,
    onTextLayout = onTextLayout
)
