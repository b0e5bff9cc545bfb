/*
 * Shows an inline error card for a failed section: a bordered surface with a red accent bar, an
 * error icon, the caller's title and a tappable retry label. The composable holds no state of its
 * own. The message comes in as a ready string, and tapping the retry text only invokes
 * onRetryClick, so any reload logic and any choice to keep or hide the card stay with the caller.
 */
package sustainability.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.widgets.EmeraldDivider
import com.priletia.core.resources.R

@Composable
public fun SectionError(
    title: String,
    onRetryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The fixed test tag lets UI tests find this card; the caller's modifier is applied first, so
    // its size or padding still take effect.
    Column(
        modifier = modifier.testTag("SECTION_ERROR_TEST_TAG"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The surface fills the width but wraps its height to the text, and the 1.dp red17 border
        // matches the left accent bar so the card reads as one error block.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(SpacingTokens.space_0_5),
            color = EmeraldTheme.colors.surface,
            border = BorderStroke(
                width = 1.dp,
                color = EmeraldTheme.emeraldColors.red17,
            ),
        ) {
            // IntrinsicSize.Min sets the row's height to the tallest child's minimum intrinsic
            // height, which here is usually the text column; without it the divider's
            // fillMaxHeight would have no bounded height to fill.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // This 3.dp bar stretches to the full row height through the intrinsic sizing
                // above and is painted red17 to match the border.
                EmeraldDivider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(3.dp)
                        .background(EmeraldTheme.emeraldColors.red17),
                )
                // The description is null, so accessibility services skip the icon and announce
                // only the title and retry text.
                Image(
                    painter = painterResource(R.drawable.sy_notification_error_24_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(SpacingTokens.space_2)
                )
                Column(
                    modifier = Modifier.padding(vertical = SpacingTokens.space_2),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title is shown as given; long text wraps inside the column and makes the
                    // row taller, and the accent bar grows with it.
                    Text(
                        text = title,
                        color = EmeraldTheme.colors.textPrimary,
                        style = EmeraldTheme.typography.bodyMedium,
                    )
                    Spacer(modifier = Modifier.height(SpacingTokens.space_1))
                    // Only this label is clickable, not the whole card, so taps elsewhere on the
                    // surface do nothing.
                    Text(
                        text = stringResource(R.string.generic_button_retry),
                        modifier = Modifier.clickable(onClick = onRetryClick),
                        color = EmeraldTheme.colors.primary,
                        style = EmeraldTheme.typography.body,
                    )
                }
            }
        }

    }
}
