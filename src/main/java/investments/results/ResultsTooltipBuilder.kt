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

/**
 * Builds the result labels for the header from whichever feature flags are active.
 */
internal object ResultsTooltipBuilder {

    fun buildResultTooltips(
        context: Context,
        results: Results,
        toggles: FeatureToggles
    ): List<LabelItem> {
        // True only when the gross tooltip flag is on and the new layout toggle is off.
        val newLayoutEnabled = FeatureFlags.isGrossResultTooltipEnabled() && !toggles.isNewLayoutEnabled

        // The branches are checked in order and the first match wins. The second branch therefore
        // never applies while the condition above holds.
        return when {
            // Three labels: gross, gross percentage and net. Net uses the smaller H5 numeral
            // style, and each info icon opens its own tooltip.
            newLayoutEnabled -> {
                // A missing amount shows "-" while its spoken wording is built from 0.0.
                listOf(
                    LabelItem.ResultsLabel(
                        titleId = R.string.investments_results_gross_result,
                        mainIconId = R.drawable.sy_others_info,
                        value = results.grossResult?.formattedValue?.superscriptLastDigit() ?: "-",
                        wording = formatAmountWords(context, results.grossResult?.value ?: 0.0),
                        valueStyleId = ThemeResources.style.TextAppearance_Emerald_H3_Numerals,
                        onIconClicked = ActionEvent.ShowGrossResultTooltip,
                    ),
                    LabelItem.ResultsLabel(
                        titleId = R.string.investments_results_gross_result_percentage,
                        mainIconId = R.drawable.sy_others_info,
                        value = results.resultChange?.formattedValue?.superscriptLastDigit() ?: "-",
                        valueStyleId = ThemeResources.style.TextAppearance_Emerald_H3_Numerals,
                        colorAttrId = AssetClassBinder.colorForValue(results.resultChange?.value),
                        onIconClicked = ActionEvent.ShowGrossResultPercentageTooltip
                    ),
                    LabelItem.ResultsLabel(
                        titleId = R.string.investments_results_net_result,
                        mainIconId = R.drawable.sy_others_info,
                        value = results.result?.formattedValue?.superscriptLastDigit() ?: "-",
                        wording = formatAmountWords(context, results.result?.value ?: 0.0),
                        valueStyleId = ThemeResources.style.TextAppearance_Emerald_H5_Numerals,
                        onIconClicked = ActionEvent.ShowNetResultTooltip,
                    )
                )
            }

            // Also reached when the tooltip flag is on together with the new layout. In that case
            // the net label carries the change percentage, and gross and fees follow as weight-2
            // rows.
            FeatureFlags.isNetResultsEnabled() || FeatureFlags.isGrossResultsEnabled() || (FeatureFlags.isGrossResultTooltipEnabled() && toggles.isNewLayoutEnabled) -> {
                listOf(
                    LabelItem.ResultsLabel(
                        titleId = R.string.investments_results_net_result,
                        value = results.result?.formattedValue?.superscriptLastDigit() ?: "-",
                        wording = formatAmountWords(context, results.result?.value ?: 0.0),
                        valueStyleId = ThemeResources.style.TextAppearance_Emerald_H3_Numerals,
                        changePercentage = results.resultChange?.formattedValue ?: "-",
                        sentiment = AssetClassBinder.sentimentOf(results.resultChange?.value),
                        changeIcon = R.drawable.sy_shapes_pending,
                        mainIconId = R.drawable.sy_others_info,
                        onClick = ActionEvent.ShowNetResults,
                        onIconClicked = ActionEvent.ShowNetResultTooltip,
                    ),
                    LabelItem.DynamicLabel(
                        titleId = R.string.investments_results_gross_result,
                        weight = 2,
                        changeIcon = R.drawable.sy_shapes_pending,
                        valueText = results.grossResult?.formattedValue ?: "-",
                        contentDescription = formatAmountWords(context, results.grossResult?.value ?: 0.0),
                        onClick = ActionEvent.ShowGrossResults
                    ),
                    LabelItem.DynamicLabel(
                        titleId = R.string.investments_results_fees,
                        weight = 2,
                        valueText = results.fees?.formattedValue ?: "-",
                        contentDescription = formatAmountWords(context, results.fees?.value ?: 0.0)
                    )
                )
            }

            else -> return emptyList()
        }
    }

    /**
     * The wording strings come from the loans resources, so euro and cent words match there.
     */
    private fun formatAmountWords(context: Context, amount: Double): String {
        val euro = context.getString(R.string.dashboard_loans_euros_wording)
        val cent = context.getString(R.string.dashboard_loans_singular_cent_wording)
        val pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
        return MoneyFormatter.amountInWords(amount, euro = euro, cent = cent, pluralCent = pluralCent)
    }
}
