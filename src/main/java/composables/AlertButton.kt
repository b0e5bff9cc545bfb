/*
 * Draws the alerts icon tinted with the theme's icon color, with an optional dot badge at its
 * corner. The outer Box takes the caller's modifier, while the BadgedBox only wraps its content.
 */
package composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.R

@Composable
fun AlertButton(
    modifier: Modifier = Modifier,
    showBadge: Boolean = false
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        BadgedBox(
            badge = {
                if (showBadge) {
                    // A Badge with no content renders as a small dot; when showBadge is false the
                    // badge slot stays empty.
                    Badge(containerColor = EmeraldTheme.colors.badgeBackground)
                }
            },
            modifier = Modifier.wrapContentSize()
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_alerts),
                contentDescription = "",
                colorFilter = ColorFilter.tint(EmeraldTheme.colors.iconTint)
            )
        }
    }
}
