/*
 * Draws a transaction status as an uppercase text pill. The status picks only the theme background
 * and text colors, and the caller supplies the label.
 */
package app.transactions.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.feature.transactions.model.TransactionStatus

@Composable
fun OrderStatus(
    modifier: Modifier = Modifier,
    large: Boolean = false,
    statusCodeType: TransactionStatus,
    text: String,
) {
    // The when has no else branch, so every status value needs its own color pair here for the
    // expression to stay exhaustive.
    val (backgroundColor, color) =
        when (statusCodeType) {
            TransactionStatus.PENDING ->
                EmeraldTheme.emeraldColors.statusPendingBackground to
                    EmeraldTheme.emeraldColors.statusPendingText

            TransactionStatus.CANCELLED ->
                EmeraldTheme.emeraldColors.statusCancelledBackground to
                    EmeraldTheme.emeraldColors.statusCancelledText
        }

    // Clip runs before background so the fill keeps the 4.dp rounded corners. The large flag
    // raises the font from 12 to 14 sp and the vertical padding from space_0_5 to space_1.
    Text(
        text = text.uppercase(),
        modifier =
            modifier
                .clip(RoundedCornerShape(4.dp))
                .background(backgroundColor)
                .padding(
                    horizontal = SpacingTokens.space_1,
                    vertical = if (large) SpacingTokens.space_1 else SpacingTokens.space_0_5,
                ).testTag("OrderDetailTagStatus"),
        color = color,
        fontSize = if (large) 14.sp else 12.sp,
        style = EmeraldTheme.typography.caption,
        textAlign = TextAlign.Center,
    )
}
