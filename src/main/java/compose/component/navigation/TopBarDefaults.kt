@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package compose.component.navigation

import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import com.priletia.core.resources.R
import compose.ext.emeraldOverflow
import compose.ext.layeredFocusBorder
import icons.EmeraldIcons
import icons.vectors.KeyboardArrowLeft

object TopBarDefaults {

    /**
     * A title composable for use in top-bar panels.
     *
     * @param text title text
     * @param color color of the title text
     * @param textAlign text alignment
     * @param modifier [Modifier] for the title
     * @param isHeading whether a non-blank title is marked as a heading (default is true)
     */
    @Composable
    fun Title(
        text: String,
        color: Color,
        textAlign: TextAlign,
        modifier: Modifier = Modifier,
        isHeading: Boolean = true,
    ) {
        val semantics = modifier.semantics {
            // Blank text is checked first, so isHeading has no effect when the title is blank.
            if (text.isBlank()) invisibleToUser()
            else if (isHeading) heading()
        }
        Text(
            modifier = semantics,
            text = text,
            overflow = emeraldOverflow(),
            maxLines = 1,
            color = color,
            textAlign = textAlign,
            style = EmeraldTheme.typography.h6Medium,
        )
    }

    object Buttons {
        /**
         * Back button for top bars. Uses the `KeyboardArrowLeft` icon.
         */
        @Composable
        fun BackButton(
            modifier: Modifier = Modifier,
            contentDescription: String = stringResource(R.string.core_button_back_acc),
            onBack: () -> Unit,
        ) {
            // Passing icon makes this resolve to Buttons.IconButton, so the back button gets the
            // same focus border and icon tint as other top-bar buttons.
            IconButton(
                onClick = onBack,
                imageVector = EmeraldIcons.KeyboardArrowLeft,
                contentDescription = contentDescription,
                modifier = modifier,
            )
        }

        /**
         * Icon button.
         *
         * @param onClick the callback to be called when clicked
         * @param icon the icon to be displayed in the button
         * @param contentDescription description for the button, which should explain the action
         * @param modifier [Modifier] to be applied to the button
         */
        @Composable
        fun IconButton(
            onClick: () -> Unit,
            imageVector: ImageVector,
            contentDescription: String,
            modifier: Modifier = Modifier,
        ) {
            // The trailing content lambda and missing icon argument make this call resolve to the
            // material3 IconButton rather than recursing into this function.
            IconButton(
                modifier = modifier.layeredFocusBorder(),
                onClick = onClick,
            ) {
                Icon(
                    imageVector = imageVector,
                    contentDescription = contentDescription,
                    tint = EmeraldTheme.colors.iconColor,
                )
            }
        }

        /**
         * Transparent button that is disabled and can't be focused, used as a placeholder.
         */
        @Composable
        fun TransparentButton(
            modifier: Modifier = Modifier,
        ) {
            // Disabled with an empty onClick, so it never reacts to clicks even if focus rules
            // change.
            IconButton(
                modifier = modifier
                    .focusProperties {
                        // The placeholder is skipped in focus traversal, so it only holds space
                        // beside the title.
                        canFocus = false
                    }
                    .semantics {
                        // Given the same semantics as a blank Title.
                        invisibleToUser()
                    },
                onClick = { },
                enabled = false,
                content = TopAppBarLambdas.lambda3,
            )
        }
    }
}
