/*
 * Draws a full-width tappable row with a fixed localized title and a trailing chevron, both in the
 * theme's primary colour, and calls onDisclaimerClick when tapped. The test tag lets UI tests
 * locate the row.
 */
package opinion.details.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R
import component.text.Text
import androidx.compose.foundation.Image as Icon

@Composable
fun DisclaimerActionSectionItem(
    modifier: Modifier = Modifier,
    onDisclaimerClick: () -> Unit,
) {
    // clickable sits before padding in the chain, so the touch target and ripple cover the padded
    // area as well as the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .testTag("OPINION_DETAILS_DISCLAIMER_ACTION_TAG")
            .clickable(onClick = { onDisclaimerClick() })
            .padding(
                start = SpacingTokens.space_2,
                top = SpacingTokens.space_3,
                end = SpacingTokens.space_2,
                bottom = SpacingTokens.space_3
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // weight(1f) gives the title all the width left after the chevron is measured, which
        // pushes the chevron to the trailing edge.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            text = stringResource(R.string.buy_sell_opinion_detail_action_click_title),
            style = EmeraldTheme.typography.h2,
            color = EmeraldTheme.colors.primary
        )
        // A null contentDescription marks the chevron as decorative, so accessibility services
        // skip it and the title alone describes the action.
        Icon(
            painter = painterResource(R.drawable.arrow_chevron_right),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            colorFilter = ColorFilter.tint(EmeraldTheme.colors.primary)
        )
    }
}
