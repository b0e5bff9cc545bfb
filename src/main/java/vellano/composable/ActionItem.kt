/*
 * Renders a tappable row with a title and subtitle stacked on the left and an icon pushed to the
 * right edge. A click first records an analytics event and then runs the caller's action. The same
 * fixed event is sent for every ActionItem, whatever its title.
 */
package vellano.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import analytics.AnalyticsEvents
import analytics.Analytics

import designsystem.AppTheme
import app.emerald.theme.SpacingTokens

@Composable
fun ActionItem(
    title: String,
    subtitle: String,
    icon: Int,
    modifier: Modifier = Modifier,
    onClickAction: () -> Unit
) {
    // Padding comes before clickable in the chain, so the padding sits outside the click area and
    // the ripple.
    Row(
        modifier = modifier
            .padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_3).clickable {
                // Tracking runs before onClickAction, so the event is recorded before the caller's
                // action runs.
                Analytics.track(event = AnalyticsEvents.AnalyticsEvent.ACCOUNT_TRANSACTION_SCHEDULE_ITEM_DELETE)
                onClickAction()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier,
        ) {

            Text(
                text = title,
                color = AppTheme.textColors.primary,
                style = AppTheme.typography.bodyStrong
            )
            Text(
                text = subtitle,
                color = AppTheme.textColors.secondary,
                style = AppTheme.typography.bodySmall
            )
        }
        // This is the only weighted child, so it takes all leftover width whatever its weight
        // value, which pushes the Image to the end.
        Spacer(modifier = Modifier.weight(2f))
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Image(
            painter = painterResource(id = icon),
            contentDescription = null
        )
    }
}
