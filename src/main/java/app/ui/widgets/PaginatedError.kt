/*
 * Shows a failure state for paged content: a bordered card with an error-colored stripe, an icon
 * and a message, above a full-width button that reports taps back to the caller. PaginatedError
 * only stacks the two private pieces in a centered column and passes title and onRefresh through.
 * It holds no state, so the retry logic and the choice of when to show this widget stay with the
 * caller.
 */
package app.ui.widgets

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.priletia.core.resources.ResourceIds
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens

/**
 * The caller's modifier gets the outer space5 padding, while each child gets its own padding of
 * space5 horizontally and space2 vertically. The two layers of spacing therefore add up at the
 * edges.
 */
@Composable
fun PaginatedError(
    title: String,
    modifier: Modifier = Modifier,
    onRefresh: () -> Unit,
) {

    Column(
        modifier = modifier.padding(SpacingTokens.space5),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ErrorBody(
            message = title,
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space5,
                vertical = SpacingTokens.space2
            )
        )
        RefreshButton(
            modifier = Modifier.padding(
                horizontal = SpacingTokens.space5,
                vertical = SpacingTokens.space2
            ),
            onRefresh = onRefresh
        )
    }
}

@Composable
private fun ErrorBody(
    message: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card fills the width the column allows and grows only as tall as its content. Its
        // 1dp border uses the same error color as the stripe and the text.
        Card(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = RoundedCornerShape(SpacingTokens.space4),
            backgroundColor = EmeraldTheme.colors.surface,
            border = BorderStroke(1.dp, EmeraldTheme.colors.error)
        ) {
            // Sizing the row to its minimum intrinsic height gives the stripe's fillMaxHeight a
            // bounded height equal to the content's. This lets the stripe span the card's full
            // height.
            Row(
                modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Min),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Accent stripe
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(3.dp),
                    color = EmeraldTheme.colors.error
                )
                // Content
                Row(
                    modifier = Modifier
                        .padding(horizontal = SpacingTokens.space3, vertical = SpacingTokens.space5)
                        .fillMaxWidth()
                ) {
                    // The null content description leaves the icon out of accessibility output, so
                    // screen readers announce only the message text.
                    Image(
                        painter = painterResource(ResourceIds.drawable.sy_notification_error_24_filled),
                        contentDescription = null
                    )
                    Spacer(Modifier.width(SpacingTokens.space2))
                    Text(
                        text = message,
                        color = EmeraldTheme.colors.error,
                        style = EmeraldTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}

@Composable
private fun RefreshButton(modifier: Modifier = Modifier, onRefresh: () -> Unit) {
    // The caller's padding is applied before the fixed 48dp height and the full width. The padding
    // therefore narrows the button but never makes it shorter than 48dp.
    Button(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = EmeraldTheme.colors.primary,
            contentColor = EmeraldTheme.colors.surface,
            disabledBackgroundColor = EmeraldTheme.colors.controlHighlight,
            disabledContentColor = EmeraldTheme.colors.textQuaternary
        ),
        onClick = onRefresh,
    ) {
        // The label is a fixed English string and carries heading semantics, so accessibility
        // services list it among the screen's headings.
        Text(
            text = "Refresh",
            modifier = Modifier.semantics { heading() },
            style = EmeraldTheme.typography.bodyMedium
        )
    }
}
