/*
 * Renders a full-width clickable row with a title. While selected, the background switches to the
 * theme's selected surface and a trailing icon appears. The caller owns the selected flag: a click
 * only invokes onClick, so the tile's look changes only when the caller passes a new value.
 */
package app.transactions.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens.space2

@Composable
internal fun SelectableTile(
    title: String,
    selected: Boolean,
    onClick: () -> Unit = {},
) {
    val backgroundColor = if (selected) EmeraldTheme.emeraldColors.selectedSurface else EmeraldTheme.colors.surface
    // Background and clickable come before padding, so both the fill and the touch area cover the
    // padded region.
    Row(
        modifier = Modifier
            .background(backgroundColor)
            .clickable(onClick = onClick)
            .padding(space2),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the title all remaining width, which keeps the optional icon pinned to
        // the end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = EmeraldTheme.emeraldColors.content,
            style = EmeraldTheme.typography.body,
        )
        if (selected) {
            Icon(
                painter = painterResource(R.drawable.sys_form_valid),
                contentDescription = null,
                modifier = Modifier.padding(start = space2),
                tint = EmeraldTheme.emeraldColors.content,
            )
        }
    }
}
