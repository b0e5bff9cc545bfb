/*
 * Holds the composable title content for the payment summary screen. `TitleContent` draws the
 * summary title at the top start of a full-width column, using EmeraldTheme colours and
 * typography. `ThemedTitleContent` runs that same content inside `applyEmeraldTheme`.
 */
package app.newpayments.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import com.priletia.core.resources.R
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.applyEmeraldTheme

object PaymentSummaryComposables {
    val TitleContent: (@Composable () -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(EmeraldTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.payment_summary),
                style = EmeraldTheme.typography.title,
                color = EmeraldTheme.colors.text
            )
        }
    }

    /**
     * Calls `TitleContent` so both variants draw the same title.
     */
    val ThemedTitleContent: (@Composable () -> Unit) = {
        applyEmeraldTheme {
            TitleContent()
        }
    }
}
