/*
 * Lays out a full-width row on the theme's card background with a tinted icon, a small gap and
 * then the message, all centred vertically. The caller supplies the text style and the icon
 * colour. The card itself fixes only the background, the padding and the spacing.
 */
package Nh

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/** A card that shows [message] in [textStyle] after [icon], tinted with [iconColor]. */
@Composable
fun EmeraldNotificationCard(
    message: String,
    textStyle: TextStyle,
    @DrawableRes icon: Int,
    iconColor: Color,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(EmeraldTheme.colors.backgroundCard)
            .padding(SpacingTokens.space_2),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription keeps the icon out of accessibility services, so only the
        // message is read aloud.
        Icon(painter = painterResource(icon), contentDescription = null, tint = iconColor)
        Spacer(Modifier.width(SpacingTokens.space_1))
        Text(text = message, style = textStyle)
    }
}
