/*
 * Draws an error tile: a rounded, bordered surface with a stripe down its left edge, an error
 * icon, the caller's title and a tappable retry label with a chevron. TiledError is the public
 * entry. It centres ErrorBody in a column, and ErrorBody draws the surface and stripe and passes
 * title and onRetry on to ErrorMessage for the content. The only interaction is a tap on the retry
 * row, which calls onRetry.
 */
package bravonia.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import component.text.Text
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

/**
 * The caller's modifier applies only to the outer column; ErrorBody gets the default Modifier, so
 * caller padding or size shapes that column rather than the surface itself.
 */
@Composable
fun TiledError(
    title: String,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        ErrorBody(title, onRetry = onRetry)
    }
}

@Composable
private fun ErrorBody(
    title: String,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Surface(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            shape = RoundedCornerShape(SpacingTokens.space_0_5),
            color = EmeraldTheme.colors.surface,
            border = BorderStroke(1.dp, EmeraldTheme.emeraldColors.border),
        ) {
            // IntrinsicSize.Min sets the row's height to its children's minimum intrinsic height,
            // so the Divider's fillMaxHeight has a bounded height to fill and the stripe matches
            // the message's height.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Stripe along the left edge of the tile
                Divider(
                    modifier =
                        Modifier
                            .fillMaxHeight()
                            .width(3.dp),
                    color = EmeraldTheme.emeraldColors.border,
                )
                ErrorMessage(title, onRetry)
            }
        }
    }
}

@Composable
private fun ErrorMessage(
    title: String,
    onRetry: () -> Unit,
) {
    // Padding comes before fillMaxWidth, so the content area is the row's full width minus
    // space_1_5 on each side.
    Row(
        modifier =
            Modifier
                .padding(
                    horizontal = SpacingTokens.space_1_5,
                    vertical = SpacingTokens.space_2,
                )
                .fillMaxWidth(),
    ) {
        // A null contentDescription marks the icon as decorative, leaving the title text to carry
        // the meaning for accessibility.
        Image(
            painter = painterResource(R.drawable.sy_notification_error_24_filled),
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(SpacingTokens.space_1))
        Column(horizontalAlignment = Alignment.Start) {
            Text(
                text = title,
                color = EmeraldTheme.colors.content.primary,
                style = EmeraldTheme.typography.bodyLarge,
            )
            Spacer(modifier = Modifier.height(SpacingTokens.space_1_5))
            // Only this row is clickable, not the whole tile, and wrapContentWidth keeps the touch
            // target to the label plus chevron. remember(onRetry) reuses the same wrapper lambda
            // while onRetry stays the same and builds a new one when a different onRetry is
            // passed.
            Row(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .clickable(onClick = remember(onRetry) { { onRetry() } }),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.generic_button_retry),
                    color = EmeraldTheme.colors.content.accent,
                    style = EmeraldTheme.typography.labelLarge,
                )
                // The chevron is decorative as well, so the retry label text is what gets
                // announced for this row.
                Image(
                    painter = painterResource(R.drawable.sy_arrow_chevron_right),
                    contentDescription = null,
                )
            }
        }
    }
}
