/*
 * Turns a Results summary into the LabelItem list for the results header, picking one of two
 * layouts from feature flags and FeatureToggles. One layout shows gross result, gross percentage
 * and net result, each with a tooltip event. The other shows the net result with its change, the
 * gross result and the fees. Formatted strings feed the visible values, formatAmountWords builds
 * the spoken amounts, and AssetClassBinder supplies colour and sentiment for the change.
 */
package investments.results

import android.content.Context
import app.flags.FeatureFlags
import app.results.ActionEvent
import app.results.LabelItem
import app.results.Results
import app.transactions.FeatureToggles
import app.ui.dialog.MoneyFormatter
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.core.resources.R
import com.priletia.shared.ui.utils.superscriptLastDigit

internal object ResultsTooltipBuilder {

    fun buildResultTooltips(
        context: Context,
        results: Results,
        toggles: FeatureToggles
    ): List<LabelItem> {
        // This is true only when the gross tooltip flag is on and the new layout toggle is off,
        // and that case takes priority over the later checks.
        val newLayoutEnabled = FeatureFlags.isGrossResultTooltipEnabled() && !toggles.isNewLayoutEnabled

        return when {
            newLayoutEnabled -> {
                // A missing formatted value shows "-", and a missing amount is read as 0.0 for the
                // accessibility label. The percentage row has no spoken label and is coloured by
                // sign through colorForValue, so -3.0 gets the negative colour attribute.
                listOf(
                    LabelItem.ResultsLabel(
                        titleResId = R.string.investments_results_gross_result,
                        icon = R.drawable.sy_others_info,
                        value = results.grossResult?.formattedValue?.superscriptLastDigit() ?: "-",
                        accessibilityLabelValue = formatAmountWords(context, results.grossResult?.value ?: 0.0),
                        valueStyle = ThemeResources.style.TextAppearance_Emerald_H3_Numerals,
                        titleTooltipEvent = ActionEvent.ShowGrossResultTooltip,
                    ),
                    LabelItem.ResultsLabel(
                        titleResId = R.string.investments_results_gross_result_percentage,
                        icon = R.drawable.sy_others_info,
                        value = results.resultChange?.formattedValue?.superscriptLastDigit() ?: "-",
                        valueStyle = ThemeResources.style.TextAppearance_Emerald_H3_Numerals,
                        valueColor = AssetClassBinder.colorForValue(results.resultChange?.value),
                        titleTooltipEvent = ActionEvent.ShowGrossResultPercentageTooltip
                    ),
                    LabelItem.ResultsLabel(
                        titleResId = R.string.investments_results_net_result,
                        icon = R.drawable.sy_others_info,
                        value = results.result?.formattedValue?.superscriptLastDigit() ?: "-",
                        accessibilityLabelValue = formatAmountWords(context, results.result?.value ?: 0.0),
                        valueStyle = ThemeResources.style.TextAppearance_Emerald_H5_Numerals,
                        titleTooltipEvent = ActionEvent.ShowNetResultTooltip,
                    )
                )
            }

            // This branch is reached when the first is false and the net or gross results flag is
            // on, or the gross tooltip flag is on with the new layout toggle. For example, gross
            // tooltip on and toggle on skips the first branch and lands here.
            FeatureFlags.isNetResultsEnabled() || FeatureFlags.isGrossResultsEnabled() || (FeatureFlags.isGrossResultTooltipEnabled() && toggles.isNewLayoutEnabled) -> {
                // The net row carries change text, a sentiment from sentimentOf and a
                // ShowNetResults tap event. Only the net value goes through superscriptLastDigit;
                // gross and fees show the plain formatted string.
                listOf(
                    LabelItem.ResultsLabel(
                        titleResId = R.string.investments_results_net_result,
                        value = results.result?.formattedValue?.superscriptLastDigit() ?: "-",
                        accessibilityLabelValue = formatAmountWords(context, results.result?.value ?: 0.0),
                        valueStyle = ThemeResources.style.TextAppearance_Emerald_H3_Numerals,
                        changeValue = results.resultChange?.formattedValue ?: "-",
                        changeValueSentiment = AssetClassBinder.sentimentOf(results.resultChange?.value),
                        iconEnd = R.drawable.sy_shapes_pending,
                        icon = R.drawable.sy_others_info,
                        event = ActionEvent.ShowNetResults,
                        titleTooltipEvent = ActionEvent.ShowNetResultTooltip,
                    ),
                    LabelItem.DynamicLabel(
                        titleResId = R.string.investments_results_gross_result,
                        orientation = 2,
                        icon = R.drawable.sy_shapes_pending,
                        value = results.grossResult?.formattedValue ?: "-",
                        accessibilityLabelValue = formatAmountWords(context, results.grossResult?.value ?: 0.0),
                        event = ActionEvent.ShowGrossResults
                    ),
                    LabelItem.DynamicLabel(
                        titleResId = R.string.investments_results_fees,
                        orientation = 2,
                        value = results.fees?.formattedValue ?: "-",
                        accessibilityLabelValue = formatAmountWords(context, results.fees?.value ?: 0.0)
                    )
                )
            }

            else -> return emptyList()
        }
    }

    /**
     * Resolves the euro and cent words from resources on every call and passes them to
     * MoneyFormatter.amountInWords with the amount.
     */
    private fun formatAmountWords(context: Context, amount: Double): String {
        val euro = context.getString(R.string.dashboard_loans_euros_wording)
        val cent = context.getString(R.string.dashboard_loans_singular_cent_wording)
        val pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
        return MoneyFormatter.amountInWords(amount, eurosWords = euro, singularCent = cent, pluralCent = pluralCent)
    }
}
