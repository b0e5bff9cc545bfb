/*
 * Draws a centered header block on the theme's alternate surface color. An icon chosen by resource
 * id sits at the top, with the title and a secondary-colored subtitle stacked below it. The caller
 * supplies all content and the header keeps no state.
 */
package opinion.details.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.text.parseAsHtml
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import component.text.Text as TextComposable

@Composable
fun OpinionDetailHeader(
    iconId: Int,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    with(EmeraldTheme) {
        // background is applied before padding, so the colored area also covers the padding. The
        // test tag is added last.
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(colors.surfaceAlternate)
                    .padding(SpacingTokens.space_2)
                    .testTag("OPINION_DETAILS_HEADER_TAG"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // iconId must name a drawable resource, because painterResource loads the icon from
            // it.
            Image(
                painter = painterResource(iconId),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            // A fixed 8dp gap, rather than a spacing token, separates the icon from the title.
            Spacer(modifier = Modifier.height(8.dp))
            // The title may carry HTML markup; it is shown as plain text.
            TextComposable(
                text = title.parseAsHtml().toString(),
                style = typography.h5,
                textAlign = TextAlign.Center
            )
            // The subtitle is passed through unchanged, so unlike the title, any HTML tags in it
            // would appear literally.
            TextComposable(
                text = subtitle,
                style = typography.body,
                color = colors.textSecondary
            )
        }
    }
}
