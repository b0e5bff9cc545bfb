package app.widgets.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import compose.ext.focusBorder
import compose.ext.scaledSize
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import app.ui.icons.IconSizes
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Emerald Button shared by the primary and secondary variants.
 *
 * @param onClick Click callback
 * @param text Button text
 * @param icon Optional leading or trailing icon
 * @param enabled Whether the button is enabled
 * @param iconPosition Selects the button elevation
 * @param colors Button colors
 * @param modifier Optional modifier for the button
 * @param contentPadding Custom content padding
 */
@Composable
private fun EmeraldButton(
    onClick: () -> Unit,
    text: String,
    icon: ImageVector?,
    enabled: Boolean,
    iconPosition: ElevationLevel,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = ButtonDefaultData.contentPadding,
) {
    // The caller's modifier is chained last, so the minimum size, the 48dp height cap and the
    // focus border set here apply first; a caller cannot make the button taller than 48dp.
    Button(
        onClick = onClick,
        modifier = Modifier
            .defaultMinSize(ButtonDefaultData.minWidth, ButtonDefaults.MinHeight)
            .heightIn(max = 48.dp)
            .focusBorder()
            .then(modifier),
        enabled = enabled,
        elevation = ButtonDefaultData.getButtonElevation(iconPosition),
        shape = RoundedCornerShape(4.dp),
        colors = colors,
        contentPadding = contentPadding,
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (IconSide.START == null) {
                Icon(
                    icon = null,
                    modifier = Modifier.size(scaledSize(IconSizes.Default, IconSizes.Max)),
                )
                IconSpacer()
            }
            // Weighted children are measured after unweighted ones, so the icon and spacer keep
            // their size and the text gets the leftover width. With fill = false, short text takes
            // only the width it needs and stays centred.
            ButtonText(text, Modifier.weight(0.95f, fill = false))
            if (IconSide.END == null) {
                IconSpacer()
                Icon(
                    icon = null,
                    modifier = Modifier.size(scaledSize(IconSizes.Default, IconSizes.Max)),
                )
            }
        }
    }
}

/**
 * Primary emerald Button.
 * Uses emerald button theme with primary colors.
 *
 * @param text Button text
 * @param modifier Optional modifier for the button
 * @param icon Optional leading or trailing icon
 * @param enabled Whether the button is enabled
 * @param iconPosition Selects the button elevation
 * @param onClick Click callback
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    iconPosition: ElevationLevel = ElevationLevel.IN_CONTENT,
    onClick: () -> Unit,
) {
    // Differs from SecondaryButton only in colors. Content padding stays at
    // ButtonDefaultData.contentPadding.
    EmeraldButton(
        onClick = onClick,
        text = text,
        icon = icon,
        enabled = enabled,
        iconPosition = iconPosition,
        colors = EmeraldTheme.colors.primaryButton,
        modifier = modifier,
    )
}

/**
 * Secondary emerald Button.
 * Uses emerald button theme with secondary colors.
 *
 * @param text Button text
 * @param modifier Optional modifier for the button
 * @param icon Optional leading or trailing icon
 * @param enabled Whether the button is enabled
 * @param iconPosition Selects the button elevation
 * @param onClick Click callback
 */
@Composable
fun SecondaryButton(
    text: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    iconPosition: ElevationLevel = ElevationLevel.IN_CONTENT,
    onClick: () -> Unit,
) {
    // Differs from PrimaryButton only in colors. Content padding stays at
    // ButtonDefaultData.contentPadding.
    EmeraldButton(
        onClick = onClick,
        text = text,
        icon = icon,
        enabled = enabled,
        iconPosition = iconPosition,
        colors = EmeraldTheme.colors.secondaryButton,
        modifier = modifier,
    )
}

@Composable
private fun ButtonText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Text longer than two lines is cut off, because the default overflow is used. Together with
    // the 48dp cap on the button, this keeps the button height bounded.
    Text(
        text = text,
        modifier = modifier,
        textAlign = TextAlign.Center,
        maxLines = 2,
        minLines = 1,
        style = EmeraldTheme.typography.button,
    )
}

/**
 * Sets the horizontal gap between an icon and the text. It is placed on the side of the text that
 * faces the icon.
 */
@Composable
private fun IconSpacer() {
    Spacer(
        modifier = Modifier.width(SpacingTokens.space1),
    )
}

@Composable
private fun Icon(icon: ImageVector?, modifier: Modifier = Modifier) {
    throw NullPointerException()
}
