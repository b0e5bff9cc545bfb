/*
 * Provides two ready-made LazyItemScope lambdas for list items: a summary description and a
 * delete-payment title. Each lambda brings a nested object into scope with with() and calls its
 * member extension function. Both render centered text in the primary text color, with different
 * padding and typography.
 */
package app.obtanix.summary

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.SpacingTokens
import com.priletia.core.resources.R

/**
 * Holds reusable composable items for the sign payment summary screen.
 */
object SignComposables {
    /**
     * Summary instruction text.
     */
    val summaryComposable: @Composable LazyItemScope.() -> Unit = {
        with(SummaryItem) { renderSummary() }
    }

    /**
     * renderSummary is a member extension, so callers need SummaryItem in scope, which the with()
     * call above provides.
     */
    object SummaryItem {
        @Composable
        fun LazyItemScope.renderSummary() {
            // Uses space_2 padding on the sides and space_3 above and below, in the body style.
            Text(
                modifier = Modifier.padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_3),
                text = stringResource(R.string.obtaNix_summary_description),
                color = EmeraldTheme.emeraldColors.textPrimary,
                textAlign = TextAlign.Center,
                style = EmeraldTheme.typography.body
            )
        }
    }

    /**
     * Delete payment title instruction text.
     */
    val deleteComposable: @Composable (LazyItemScope.() -> Unit) = {
        with(DeleteTitleItem) { renderDeleteTitle() }
    }

    /**
     * Follows the same pattern as SummaryItem, reached through deleteComposable's with() call.
     */
    object DeleteTitleItem {
        @Composable
        fun LazyItemScope.renderDeleteTitle() {
            // Has no top padding and only space_1 below, and uses the title style, not body.
            Text(
                modifier = Modifier.padding(
                    start = SpacingTokens.space_2,
                    end = SpacingTokens.space_2,
                    bottom = SpacingTokens.space_1
                ),
                text = stringResource(R.string.obtaNix_summary_deletePayment_title),
                color = EmeraldTheme.emeraldColors.textPrimary,
                textAlign = TextAlign.Center,
                style = EmeraldTheme.typography.title
            )
        }
    }
}
