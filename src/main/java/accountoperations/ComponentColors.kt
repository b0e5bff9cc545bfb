/*
 * Builds the Compose color and border values used by account-overview text fields and chips,
 * reading EmeraldTheme's two palettes, colors and emeraldColors, at composition time. Every
 * function here is @Composable because it reads theme values that exist only inside a composition,
 * and none keeps state between calls. Only the text-field helper varies with an argument; the chip
 * helpers divide between assist-chip colors and filter-chip colors.
 */
package accountoperations

import androidx.compose.foundation.text.selection.TextSelectionColors as CreditorAccountComponent

import androidx.compose.material.MaterialTheme as BottomSheetDefaults
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ChipColors
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import app.emerald.theme.EmeraldTheme

import androidx.compose.ui.graphics.Color as Color2

import androidx.compose.foundation.BorderStroke

/**
 * Only the tenth positional color depends on activeElement: true gives the theme primary, while
 * false falls back to Material's onSurface at 54% alpha rather than an Emerald color.
 */
@Composable
fun accountOverviewDateSelectionColor(activeElement: Boolean = false): TextFieldColors {
    val colors = EmeraldTheme.colors
    val emeraldColors = EmeraldTheme.emeraldColors
    // Arguments are positional, so their order must follow TextFieldDefaults.textFieldColors's parameters;
    // swapping two silently swaps colors.
    return TextFieldDefaults.textFieldColors(
        colors.textPrimary,
        emeraldColors.textSecondary,
        Color2.Transparent,
        colors.textPrimary,
        colors.primary,
        emeraldColors.textSecondary,
        emeraldColors.textSecondary,
        emeraldColors.textSecondary,
        colors.primary,
        if (activeElement) colors.primary else BottomSheetDefaults.colors.onSurface.copy(alpha = 0.54f),
        trailingIconColor = colors.textPrimary,
        focusedLabelColor = emeraldColors.textSecondary,
        unfocusedLabelColor = emeraldColors.textSecondary,
    )
}

/**
 * Handle and highlight share the primary color, and the highlight uses it at 40% alpha so the
 * selected text shows through.
 */
@Composable
fun customTextSelectionColors(): CreditorAccountComponent {
    val colors = EmeraldTheme.colors
    return CreditorAccountComponent(
        handleColor = colors.primary,
        backgroundColor = colors.primary.copy(alpha = 0.4f),
    )
}

/**
 * Sets just four assist-chip slots, and the rest, including disabled colors, keep
 * AssistChipDefaults' values. The leading icon gets the Emerald primary, while the trailing icon
 * gets the neutral icon color.
 */
@Composable
fun dateSelectionButtonColor(): ChipColors {
    val colors = EmeraldTheme.colors
    val emeraldColors = EmeraldTheme.emeraldColors
    return AssistChipDefaults.assistChipColors(
        containerColor = emeraldColors.surface,
        labelColor = colors.textPrimary,
        trailingIconContentColor = emeraldColors.icon,
        leadingIconContentColor = emeraldColors.primary,
    )
}

/**
 * Returns ChipColors while disabledFilterItemContentColor returns SelectableChipColors, so the two
 * cannot be swapped at a call site.
 */
@Composable
fun enabledFilterItemContentColor(): ChipColors {
    val emeraldColors = EmeraldTheme.emeraldColors
    return AssistChipDefaults.assistChipColors(
        containerColor = emeraldColors.surface,
        labelColor = emeraldColors.primary,
    )
}

/**
 * Only selected-state colors are set, so this look shows only when the chip is drawn as selected;
 * unselected states keep FilterChipDefaults' values.
 */
@Composable
fun disabledFilterItemContentColor(): SelectableChipColors {
    val emeraldColors = EmeraldTheme.emeraldColors
    // Uses FilterChipDefaults.filterChipColors rather than the assist chip colours, setting only the selected label and container colors.
    return FilterChipDefaults.filterChipColors(
        selectedLabelColor = emeraldColors.textSecondary,
        selectedContainerColor = Color2.Transparent,
    )
}

/**
 * The width is fixed at 1dp, and only the color follows the theme.
 */
@Composable
fun filterItemBorderColor(): BorderStroke {
    return BorderStroke(
        width = 1.dp,
        color = EmeraldTheme.emeraldColors.border,
    )
}
