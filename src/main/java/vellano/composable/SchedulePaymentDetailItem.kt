/*
 * Renders a scheduled payment detail as a title above a subtitle in a padded column. The title
 * uses the primary headline style and the subtitle the secondary body style.
 */
package vellano.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import theme.Dimens
import app.emerald.theme.EmeraldTheme

@Composable
fun SchedulePaymentDetailItem(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.padding(Dimens.space),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = EmeraldTheme.colors.textPrimary,
            style = EmeraldTheme.typography.headline3,
        )
        // The copied style adds centre alignment so that a subtitle wrapping onto several lines
        // keeps each line centred. The column's alignment only places the whole Text block.
        Text(
            text = subtitle,
            color = EmeraldTheme.colors.textSecondary,
            style = EmeraldTheme.typography.body2.copy(textAlign = TextAlign.Center),
        )
    }
}
