/*
 * Fills an EmeraldAssetClass row from a ResultsAssetClass and maps signed numbers to either a
 * theme colour attribute or a ChangeSentiment. bindAssetClass sets the icon, title, subtitle,
 * value and accessibility descriptions, and uses sentimentOf for the subtitle tone.
 * ResultsTooltipBuilder also calls colorForValue and sentimentOf.
 */
package investments.results

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat as ColorResolver
import app.results.ResultsAssetClass
import sentiment.ChangeSentiment
import app.ui.dialog.MoneyFormatter
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.core.resources.R
import com.priletia.shared.ui.R as UiResources
import com.priletia.shared.ui.emerald.EmeraldAssetClass
import com.priletia.shared.investments.model.iconRes
import numbers.Formatters

internal object AssetClassBinder {

    /**
     * Maps a [ResultsAssetClass] domain model to [EmeraldAssetClass] UI component.
     *
     * @param context The context used for resolving strings and the icon.
     * @param resultsAssetClass The domain model containing asset class data.
     * @param onClick Optional click handler for the asset class row.
     */
    fun EmeraldAssetClass.bindAssetClass(
        context: Context,
        resultsAssetClass: ResultsAssetClass,
        onClick: (() -> Unit)? = null
    ) {
        // The icon stays null when the asset class has no code or the code has no icon resource.
        icon = resultsAssetClass.code?.iconRes?.let { ColorResolver.getDrawable(context, it) }
        title = resultsAssetClass.describe(context)
        // A missing change gives an empty subtitle, not a dash.
        subtitle = resultsAssetClass.resultChange?.value?.let { Formatters.formatNumber(it) }.orEmpty()
        
        // The subtitle text view inside the component is looked up by id, and its description is
        // built from the same formatted change plus the localised percent word.
        findViewById<TextView>(UiResources.id.subtitle_text).contentDescription = MoneyFormatter.formatPercentString(
            interestValue = resultsAssetClass.resultChange?.value?.let { Formatters.formatNumber(it) }.orEmpty(),
            percentWord = context.getString(R.string.loans_percent_wording)
        )
        
        value = resultsAssetClass.result?.formattedValue.orEmpty()
        findViewById<TextView>(UiResources.id.value_text).contentDescription = MoneyFormatter.formatSignedCurrency(resultsAssetClass.result?.formattedValue.orEmpty())
        subtitleSentiment = sentimentOf(resultsAssetClass.resultChange?.value)
        
        // setOnClickListener also makes the view clickable, so clicking is switched off explicitly
        // only when there is no handler.
        if (onClick != null) {
            setOnClickListener { onClick() }
        } else {
            isClickable = false
        }

    }

    /**
     * Returns a theme attribute id, not a resolved colour. For example, 1.5 gives
     * emeraldColorPos400, -0.2 gives emeraldColorNeg400, and null or 0.0 give emeraldColorN670.
     */
    fun colorForValue(number: Double?): Int =
        number.takeIf { it != null && it != 0.0 }
            ?.let {
                when {
                    it > 0 -> ThemeResources.attr.emeraldColorPos400
                    it < 0 -> ThemeResources.attr.emeraldColorNeg400
                    else -> ThemeResources.attr.emeraldColorN670
                }
            } ?: ThemeResources.attr.emeraldColorN670

    /**
     * Null and 0.0 are NEUTRAL. NaN passes the filter but fails both comparisons, so it also ends
     * as NEUTRAL.
     */
    fun sentimentOf(value: Double?): ChangeSentiment =
        value.takeIf { it != null && it != 0.0 }
            ?.let {
                when {
                    it > 0 -> ChangeSentiment.POSITIVE
                    it < 0 -> ChangeSentiment.NEGATIVE
                    else -> ChangeSentiment.NEUTRAL
                }
            } ?: ChangeSentiment.NEUTRAL
}
