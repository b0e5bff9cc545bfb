/*
 * Renders an investment detail screen in Compose. DetailContent takes an InvestmentSummary, puts a
 * DetailHeader in the first lazy-list item, then adds one DetailItem per history entry. Copy taps
 * reach the caller only through onSelect, as IsinSource.CopyIsin carrying that row's value. The
 * header amount and each row value also set an accessibility content description derived through
 * MoneyFormatter, so screen readers may hear a different form than the visible text.
 */
package app.investments

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import app.emerald.theme.EmeraldTheme
import app.emerald.theme.dimens
import app.ui.dialog.MoneyFormatter
import app.ui.utils.superscript
import app.ui.widgets.emeraldDivider
import com.priletia.core.resources.R

@Composable
fun DetailContent(
    modifier: Modifier = Modifier,
    uiState: InvestmentSummary,
    onSelect : (source: IsinSource) -> Unit = {},
) {
    Surface(
        modifier = modifier,
        color = EmeraldTheme.backgrounds.primary,
    ) {
        LazyColumn(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header and its trailing spacer share one item, so they scroll together above the
            // rows.
            item{
                // Arguments are positional. isin fills assetClass, currency fills instrName, name
                // fills amount, and quantity becomes amountValue. The header therefore shows isin
                // and currency on its top two lines, shows name as the headline and reads quantity
                // aloud.
                DetailHeader(
                    uiState.isin,
                    uiState.currency,
                    uiState.name,
                    uiState.quantity,
                    uiState.assetClassAmountStyle
                )
                Spacer(Modifier.height(dimens.spacing.space_3))
            }

            // Each history entry becomes its own lazy item, in the order of uiState.history. An
            // empty history leaves only the header.
            uiState.history.forEach { row ->
                item {
                    DetailItem(
                        label = stringResource(row.titleId),
                        value = row.value,
                        canCopy = row.canCopy,
                        onCopy = {
                            onSelect.invoke(IsinSource.CopyIsin(row.value))
                        }
                    )
                }
            }

        }
    }
}

@Composable
fun DetailHeader(assetClass: String, instrName: String, amount: String, amountValue: Double,
                 detailAmountColorType: AmountStyle) {
    // Read here because LocalContext.current can only be read during composition, not inside the
    // semantics block below, which is not composable.
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(dimens.spacing.space_3))

        Text(
            modifier = Modifier.padding(horizontal = dimens.spacing.space_2),
            text = assetClass,
            color = EmeraldTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = EmeraldTheme.typography.body
        )
        Text(
            modifier = Modifier.padding(horizontal = dimens.spacing.space_2),
            text = instrName,
            color = EmeraldTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            style = EmeraldTheme.typography.body
        )

        Spacer(modifier = Modifier.height(dimens.spacing.space_2))

        Text(
            modifier = Modifier
                .padding(horizontal = dimens.spacing.space_2)
                .semantics {
                    amountValue.applyAmountSemantics(context, this)
                },
            text = amount.superscript(),
            color = when(detailAmountColorType) {
                is AmountStyle.Dynamic -> {
                    if (detailAmountColorType.isAmountPositive) {
                        EmeraldTheme.colors.positive
                    } else {
                        EmeraldTheme.colors.onBackground
                    }
                }
                AmountStyle.Static -> EmeraldTheme.colors.onBackground
            },
            textAlign = TextAlign.Center,
            style = EmeraldTheme.typography.headline
        )

        Spacer(modifier = Modifier.height(dimens.spacing.space_3))
    }
}

@Composable
fun DetailItem(label: String, value: String, canCopy: Boolean = true, onCopy: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimens.spacing.space_2)
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            color = EmeraldTheme.colors.onBackgroundSecondary,
            style = EmeraldTheme.typography.caption
            )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value,
                modifier = Modifier.semantics { value.applyValueSemantics(this) },
                color = EmeraldTheme.colors.onBackground,
                style = EmeraldTheme.typography.body,
            )

            // When canCopy is false, no copy text is emitted and this item never calls onCopy.
            if (canCopy) {
                Text(
                    modifier = Modifier.clickable {
                        onCopy()
                    },
                    text = stringResource(R.string.generic_copy),
                    color = EmeraldTheme.colors.primary,
                    style = EmeraldTheme.typography.body
                )
            }

        }
    }
    // The divider sits outside the Column, so the column's padding does not apply to it, and it
    // follows every item, including the last.
    emeraldDivider()
}

/**
 * Turns the header's numeric amount into spoken words. It passes localized euro, singular-cent and
 * plural-cent wording to MoneyFormatter.amountInWords, and the result becomes the text's content
 * description in place of the superscripted display.
 */
private fun Double.applyAmountSemantics(context: Context, semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = MoneyFormatter.amountInWords(
        amount = this,
        eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
        singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
        pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
    )
}
/**
 * Chooses the spoken form of a row value. A value for which hasCurrencyCode holds goes through
 * formatSignedCurrency. Otherwise, a value whose trimmed text starts with a minus, such as "
 * -3.20", goes through formatWithoutSign with an empty placeholder. Anything else, such as
 * "Equity", is read as written.
 */
private fun String.applyValueSemantics(semantics: SemanticsPropertyReceiver) {
    semantics.contentDescription = this
        .run {
            // This test runs first, so any value it accepts skips the minus check even when
            // negative.
            if (with(MoneyFormatter) { hasCurrencyCode() }) {
                MoneyFormatter.formatSignedCurrency(this)
            } else if (trim().startsWith("-")) {
                MoneyFormatter.formatWithoutSign(this, placeholder = "")
            } else {
                this
            }
        }
}
