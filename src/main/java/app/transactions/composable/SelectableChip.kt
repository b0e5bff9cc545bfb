/*
 * Renders a chip whose colors swap with the selected flag. A selected chip fills with the accent
 * color and shows surface-colored text and icon, and an unselected one shows accent text on the
 * surface color. The chip keeps no selection state, so the caller must flip selected, for example
 * inside onClick.
 */
package app.transactions.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Chip
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableChip(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit = {},
) {
    // The accent border is drawn in both states, so an unselected chip still shows its outline
    // against the surface background.
    Chip(
        onClick = onClick,
        modifier =
            modifier,
        border =
            BorderStroke(
                ChipDefaults.OutlinedBorderSize,
                EmeraldTheme.emeraldColors.accent,
            ),
        colors =
            ChipDefaults.chipColors(
                contentColor = if (selected) EmeraldTheme.colors.surface else EmeraldTheme.emeraldColors.accent,
                backgroundColor = if (selected) EmeraldTheme.emeraldColors.accent else EmeraldTheme.colors.surface,
            ),
        leadingIcon = {
            if (selected) {
                // The leading icon appears only when selected, tinted to match the selected
                // content color. Its contentDescription is null, so accessibility services skip
                // it.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.padding(start = SpacingTokens.space_1),
                    tint = EmeraldTheme.colors.surface,
                )
            }
        },
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(SpacingTokens.space_1),
            style = EmeraldTheme.typography.button,
        )
    }
}
