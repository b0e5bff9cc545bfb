/*
 * Renders a modal alert dialog with an icon, a title, a message, a primary button and an optional
 * secondary button. It is composed only while a boolean MutableState owned by the caller is true.
 * The caller sets that state to true to open the dialog. The dialog sets it back to false on a
 * dismiss request or on any button press, and that removes it from composition. Each button
 * callback runs after the state has been cleared.
 */
package Nh

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import app.emerald.theme.EmeraldTheme
import emerald.theme.dialogCornerRadius
import emerald.theme.dialogIconTopPadding
import app.emerald.theme.SpacingTokens.space_1
import app.emerald.theme.SpacingTokens.space_3
import app.emerald.theme.SpacingTokens.space_5_5
import app.widgets.button.PrimaryButton
import app.widgets.button.SecondaryButton

@Composable
fun EmeraldAlertDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    primaryButtonText: String,
    secondaryButtonText: String? = null,
    iconRes: Int,
    showEmeraldAlertDialog: MutableState<Boolean>,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // When the flag is false, nothing is composed and the Dialog window goes away. To show it
    // again, the caller has to set the value back to true.
    if (showEmeraldAlertDialog.value) {
        // A back press or a tap outside only clears the flag. Neither button callback runs then,
        // so onSecondaryButtonClick does not report this kind of cancel.
        Dialog(
            onDismissRequest = {
                showEmeraldAlertDialog.value = false
            },
        ) {
            // The caller's modifier applies to the rounded surface, so any size or padding passed
            // in shapes the dialog card itself.
            Surface(
                modifier = modifier,
                shape = RoundedCornerShape(dialogCornerRadius),
                color = EmeraldTheme.backgroundColors.surface,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(space_1),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // With a null content description, screen readers skip the icon and rely on
                    // the title and message text.
                    Image(
                        painter = painterResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.padding(top = dialogIconTopPadding),
                    )
                    Spacer(modifier = Modifier.height(space_5_5))
                    Text(
                        text = title,
                        color = EmeraldTheme.colors.onSurface,
                        style = EmeraldTheme.typography.headlineSmall,
                    )
                    Spacer(modifier = Modifier.height(space_3))
                    Text(
                        text = message,
                        color = EmeraldTheme.colors.textSecondary,
                        style = EmeraldTheme.typography.bodyLarge,
                    )
                    Spacer(modifier = Modifier.height(space_5_5))
                    // The flag is cleared before the callback runs. So a callback that sets the
                    // same state back to true keeps the dialog showing.
                    PrimaryButton(
                        text = primaryButtonText,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            showEmeraldAlertDialog.value = false
                            onPrimaryButtonClick()
                        }
                    )
                    // With null secondary text, both the secondary button and its spacer are left
                    // out. onSecondaryButtonClick must still be passed, because it has no default.
                    if (secondaryButtonText != null) {
                        Spacer(modifier = Modifier.height(space_1))
                        SecondaryButton(
                            text = secondaryButtonText,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                showEmeraldAlertDialog.value = false
                                onSecondaryButtonClick()
                            }
                        )
                    }
                }
            }
        }
    }
}
