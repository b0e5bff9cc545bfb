/*
 * Holds reusable composable lambdas for the order details screen: a centred section title row for
 * a lazy list, and sample content for previews. As object properties, each lambda is created once
 * and shared by every caller. The preview builds its state from fixed strings and a single string
 * resource, so it needs no view model or data. The title row reads its colours, spacing and
 * typography from the Emerald theme, so it must run inside that theme.
 */
package app.transactions.orderdetails

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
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
import com.priletia.feature.transactions.model.TransactionStatus

internal object OrderDetailsSingletons {
    /**
     * Full-width lazy-list title row; the background comes before the padding, so the colour fills
     * the padded area too, and the text is centred.
     */
    internal val titleItemContent: @Composable LazyItemScope.() -> Unit = {
        Text(
            modifier =
                Modifier
                    .background(
                        color = EmeraldTheme.emeraldColors.titleBackground,
                    ).fillMaxWidth()
                    .padding(
                        start = SpacingTokens.space_2,
                        end = SpacingTokens.space_2,
                        top = SpacingTokens.space_3,
                        bottom = SpacingTokens.space_1,
                    ),
            text = stringResource(R.string.investments_transactions_order_status_title),
            color = EmeraldTheme.emeraldColors.titleText,
            textAlign = TextAlign.Center,
            style = EmeraldTheme.typography.sectionTitle,
        )
    }

    /**
     * Builds a pending order state with fixed strings and passes it straight to
     * OrderDetailsContent.
     */
    val previewContent: @Composable () -> Unit = {
        OrderDetailsContent(
            uiState =
                OrderDetailsState(
                    assetClass = "Asset Class",
                    instrName = "Instrument",
                    status = TransactionStatus.PENDING,
                    statusTitle = "Pending",
                    details = buildList {
                        // Adds three rows, "Value 0" to "Value 2"; only index 2 is copyable, so
                        // the preview shows both copyable and plain rows.
                        repeat(3) { index ->
                            add(
                                OrderDetailItem(
                                    titleId = R.string.details,
                                    value = "Value $index",
                                    canCopy = index == 2,
                                ),
                            )
                        }
                    },
                    statusDetails = buildList {
                        // Status details repeat the same three rows with the same copy rule.
                        repeat(3) { index ->
                            add(
                                OrderDetailItem(
                                    titleId = R.string.details,
                                    value = "Value $index",
                                    canCopy = index == 2,
                                ),
                            )
                        }
                    },
                ),
        )
    }
}
