/*
 * Turns a single Opinion into a two-row card on a flat, full-width surface. Each field is read
 * through safe calls and converted before display. The title is parsed as HTML and reduced to
 * plain text, the formatted price goes through superscript, and the rating timestamp goes through
 * DateAndPriceFormatter.formatIsoDate. The rating reaches OpinionTag as two strings: the value is
 * the fallback label, and the englishValue is the key that picks the tag's style.
 */
package app.buysell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.format.DateAndPriceFormatter
import app.opinion.Opinion
import app.ui.utils.superscript

/**
 * Renders one opinion row: the title and rating tag on top, the price and date below. A null
 * opinion still renders, with every text empty and the tag given a null rating.
 */
@Composable
fun OpinionListItem(opinion: Opinion?, modifier: Modifier = Modifier) {
    // Zero corner radius keeps the card square. The caller's modifier comes first, so full width
    // and content height are added on top of it.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(0.dp),
        color = EmeraldTheme.colors.surface,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(SpacingTokens.space_2),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SpaceBetween places the tag at the row's end. The title's weight lets it take only
            // the width left after the spacer and tag are measured, so a long title wraps to two
            // lines and then ellipsizes instead of pushing the tag away.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The title may contain HTML markup; only its plain text is shown
                Text(
                    text = HtmlCompat.fromHtml(
                        opinion?.title ?: "",
                        HtmlCompat.FROM_HTML_MODE_LEGACY,
                        null,
                        null
                    ).toString(),
                    modifier = Modifier.weight(2f),
                    style = EmeraldTheme.typography.body,
                    color = EmeraldTheme.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // Padding on an empty Spacer becomes its width, here space_2 twice, which forms
                // the gap between title and tag.
                Spacer(Modifier.padding(start = SpacingTokens.space_2, end = SpacingTokens.space_2))
                // A missing opinion or rating sends an empty label and a null key.
                OpinionTag(opinion = opinion?.rating?.value ?: "", rating = opinion?.rating?.englishValue)
            }
            Row(
                modifier = Modifier.padding(top = 3.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weighted and end-aligned, the price fills the space before the date and sits
                // right next to it.
                Text(
                    (opinion?.formattedPrice ?: "").superscript(),
                    modifier = Modifier.weight(2f),
                    style = EmeraldTheme.typography.caption,
                    color = EmeraldTheme.colors.textSecondary,
                    textAlign = TextAlign.End
                )
                Spacer(
                    Modifier
                        .padding(start = SpacingTokens.space_2, end = SpacingTokens.space_2)
                )
                // The date is not weighted, so it keeps its own width while the price takes the
                // rest. Without a timestamp the formatter is never called.
                Text(
                    text = opinion?.rating?.timestamp?.let { DateAndPriceFormatter.formatIsoDate(it) } ?: "",
                    style = EmeraldTheme.typography.caption,
                    color = EmeraldTheme.colors.textTertiary
                )
            }
        }
    }
}
