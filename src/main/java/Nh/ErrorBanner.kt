/*
 * Shows a failure message beside a retry button in one full-width row on the theme's debit
 * background, tagged so UI tests can find it. The button only calls onRetry, and the banner keeps
 * no state of its own.
 */
package Nh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

/** A banner that says a call failed, with a button that runs [onRetry]. */
@Composable
fun ErrorBanner(message: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(EmeraldTheme.colors.debitBackground)
            .padding(SpacingTokens.space_2)
            .testTag("ERROR_BANNER_TEST_TAG"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the message all the width the button leaves, so a long message wraps
        // instead of pushing the button off the row.
        Text(text = message, modifier = Modifier.weight(1f), color = EmeraldTheme.colors.errorText)
        TextButton(onClick = onRetry) { Text(text = stringResource(R.string.generic_button_retry)) }
    }
}
