/*
 * Renders a full-width tappable row with a text label at the start and a right-pointing chevron at
 * the end, both in the theme's primary text color.
 */
package sustainability.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import component.text.Text

@Composable
internal fun NavigationTextItem(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Remembered so the same interaction source, and with it any running ripple, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple uses the label's color, so press feedback matches the row's content.
    val indication = ripple(
        color = EmeraldTheme.colors.textPrimary
    )

    // Clickable comes before the padding, so the padded area also takes taps and shows the ripple;
    // SpaceBetween pushes the chevron to the far end.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(
                horizontal = SpacingTokens.space_2,
                vertical = SpacingTokens.space_3
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            color = EmeraldTheme.colors.textPrimary,
            style = EmeraldTheme.typography.body,
        )

        // A null content description marks the chevron as decorative, leaving the label as the
        // row's only text.
        Icon(
            painter = painterResource(R.drawable.arrow_chevron_right),
            contentDescription = null,
            tint = EmeraldTheme.colors.textPrimary
        )
    }
}
