/*
 * Makes a read-only outlined text field act as a button. The field only shows value and label,
 * while an invisible box stacked on top takes every tap and calls onClick. Both sit in one Box, so
 * the overlay can match the field's size exactly.
 */
package app.transactions.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.emerald.theme.EmeraldTheme

@Composable
internal fun OutlinedTextFieldButton(
    modifier: Modifier = Modifier,
    value: String,
    label: String,
    trailingIcon: @Composable (() -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The Surface paints the theme surface color behind the field, so the outlined border and
    // label sit on a solid background.
    Surface(
        modifier = modifier,
        color = EmeraldTheme.colors.surface,
    ) {
        Box(
            contentAlignment = Alignment.Center,
        ) {
            // onValueChange does nothing and readOnly is set, so the shown text changes only when
            // the caller passes a new value. The field never edits it itself.
            OutlinedTextField(
                value = value,
                onValueChange = {},
                label = { Text(text = label) },
                trailingIcon = trailingIcon,
                readOnly = true,
                singleLine = true,
                colors =
                    TextFieldDefaults.outlinedTextFieldColors(
                        textColor = EmeraldTheme.emeraldColors.textPrimary,
                        focusedLabelColor = EmeraldTheme.emeraldColors.textSecondary,
                        unfocusedLabelColor = EmeraldTheme.emeraldColors.textSecondary,
                        unfocusedBorderColor = EmeraldTheme.emeraldColors.border,
                        trailingIconColor = EmeraldTheme.emeraldColors.accent,
                    ),
            )
            // Invisible overlay that takes the clicks over the read-only field
            Box(
                modifier =
                    Modifier
                        .matchParentSize()
                        .alpha(0f)
                        .clickable(onClick = onClick),
            )
        }
    }
}
