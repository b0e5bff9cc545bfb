/*
 * Lays out static ESG explanation content: an opening paragraph beside an ESG score illustration,
 * then three sections, each a title followed by a paragraph. All text comes from string resources,
 * and the only parameter is the modifier, so the output is identical on every composition. Spacing
 * follows one pattern: space_2 before each paragraph and space_4 before each new title.
 */
package feature.sustainability.esg

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.emerald.components.EmeraldText
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import sustainability.info.BodyText

@Composable
fun SustainabilityTypeESGExplanation(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // This leading space_2 matches the gap placed before every later paragraph.
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the paragraph the width left after the image, so the image keeps
            // its own size and the text wraps beside it.
            BodyText(
                text = stringResource(R.string.sustainability_info_esg_paragraph_one),
                modifier = Modifier.weight(1f)
            )
            // A null contentDescription marks the image as decorative, so screen readers skip it
            // and the meaning rests on the paragraph.
            Image(
                painter = painterResource(R.drawable.ic_esg_score),
                contentDescription = null,
            )
        }
        Spacer(modifier = Modifier.height(SpacingTokens.space_4))
        // Titles are drawn with EmeraldText in title style and textTitle color, while paragraphs
        // go through BodyText.
        EmeraldText(
            text = stringResource(R.string.sustainability_info_esg_title_two),
            style = EmeraldTheme.typography.title,
            color = EmeraldTheme.colors.textTitle
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))
        BodyText(text = stringResource(R.string.sustainability_info_esg_paragraph_two))
        Spacer(modifier = Modifier.height(SpacingTokens.space_4))
        EmeraldText(
            text = stringResource(R.string.sustainability_info_esg_title_three),
            style = EmeraldTheme.typography.title,
            color = EmeraldTheme.colors.textTitle
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))
        BodyText(text = stringResource(R.string.sustainability_info_esg_paragraph_three))
        Spacer(modifier = Modifier.height(SpacingTokens.space_4))
        EmeraldText(
            text = stringResource(R.string.sustainability_info_esg_title_four),
            style = EmeraldTheme.typography.title,
            color = EmeraldTheme.colors.textTitle
        )
        Spacer(modifier = Modifier.height(SpacingTokens.space_2))
        BodyText(text = stringResource(R.string.sustainability_info_esg_paragraph_four))
    }
}
