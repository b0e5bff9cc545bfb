/*
 * Builds a column of section composables from a single OpinionDetails value. The private number
 * and percent helpers at the end format plain figures, and the model's getFormattedPrice formats
 * amounts that have a currency. Both callbacks go straight to the action rows without being
 * wrapped, and showGEDetails decides whether the last action row is present.
 */
package opinion.details.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.opinion.OpinionDetails
import com.priletia.core.resources.R
import numbers.Formatters

/**
 * An instrument's opinion details, section by section: the current and previous opinion, the
 * performance, the valuation rates, the instrument's details and the actions (the report download;
 * the disclaimer, with the German details). A missing value shows empty.
 */
@Composable
fun OpinionDetailsCard(
    opinionDetail: OpinionDetails?,
    modifier: Modifier = Modifier,
    showGEDetails: Boolean,
    requestStoragePermission: () -> Unit,
    hasRequestedDownload: () -> Unit
) {
    // A null detail returns before the Column is built, so not even the header or the section
    // titles appear.
    val detail = opinionDetail ?: return
    Column(modifier = modifier) {
        OpinionDetailHeader(
            iconId = R.drawable.ic_pr_calrinor,
            title = detail.title.orEmpty(),
            subtitle = detail.isin.orEmpty()
        )

        SectionTitle(stringResource(R.string.buy_sell_opinion_detail_opinion_section_title))
        // The current-opinion row is always drawn and gets an empty rating when there is none. It
        // passes false in the place where the previous-opinion row passes true.
        OpinionSectionItem(detail.adviseRatingTimestamp, detail.adviseRating.orEmpty(), detail.adviseRatingEnglishValue, false)
        // The previous-opinion row is added only when previousRating is non-null. An empty string
        // still produces a row.
        detail.previousRating?.let {
            OpinionSectionItem(detail.previousRatingTimestamp, it, detail.previousRatingEnglishValue, true)
        }

        SectionTitle(stringResource(R.string.buy_sell_opinion_detail_opinion_performance_section_title))
        // Only the first performance entry is read. A null or empty list passes null to all three
        // performance rows.
        val performance = detail.performances?.firstOrNull()
        PerformanceSectionItem(stringResource(R.string.buy_sell_opinion_detail_performance_one_month), performance?.oneMonth)
        PerformanceSectionItem(stringResource(R.string.buy_sell_opinion_detail_performance_twelve_months), performance?.oneYear)
        PerformanceSectionItem(stringResource(R.string.buy_sell_opinion_detail_performance_five_years), performance?.fiveYears)

        SectionTitle(stringResource(R.string.buy_sell_opinion_detail_opinion_valuation_rates_section_title))
        // number and percent turn a missing estimate into an empty string, so the row is still
        // drawn with its label.
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_earning_ratio_current_year), number(detail.perAverageEstimateCurrentYear))
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_earning_ratio_next_year), number(detail.perAverageEstimateNextYear))
        DetailSectionItem(
            stringResource(R.string.buy_sell_opinion_detail_earning_current_year),
            detail.getFormattedPrice(detail.epsAverageEstimateCurrentYear, detail.epsAverageEstimateCurrentYearCurrency)
        )
        DetailSectionItem(
            stringResource(R.string.buy_sell_opinion_detail_earning_next_year),
            detail.getFormattedPrice(detail.epsAverageEstimateNextYear, detail.epsAverageEstimateNextYearCurrency)
        )
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_divident), percent(detail.dividendYield))
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_return_on_equity), percent(detail.returnOnEquity))

        SectionTitle(stringResource(R.string.buy_sell_opinion_detail_opinion_detail_section_title))
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_currency), detail.currency.orEmpty())
        // The timestamp fills a format argument inside the label, so a missing priceTimestamp
        // leaves an empty slot in the label and the row is still shown.
        DetailSectionItem(
            stringResource(R.string.buy_sell_opinion_detail_price_with_time, detail.priceTimestamp.orEmpty()),
            detail.getFormattedPrice(detail.price, detail.currency)
        )
        // This is the only row here with a tooltip, and its text comes from a string resource, not
        // from the model.
        DetailSectionItem(
            stringResource(R.string.buy_sell_opinion_detail_fair_price_with_time, detail.fairTimestamp.orEmpty()),
            detail.getFormattedPrice(detail.fairPrice, detail.fairCurrency),
            hasTooltip = true,
            tooltipText = stringResource(R.string.buy_sell_opinion_detail_fair_info_text)
        )
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_sustainability_indicator), detail.sustainabilityIndicator.orEmpty())
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_economic_competitive_advantage), detail.economicMoatRating.orEmpty())
        DetailSectionItem(stringResource(R.string.buy_sell_opinion_detail_valuation_uncertianty), detail.uncertainRating.orEmpty())

        SectionTitle(stringResource(R.string.buy_sell_opinion_detail_opinion_action_section_title))
        // The download row is always present and its click calls requestStoragePermission. The
        // disclaimer row below is added only when showGEDetails is true and passes its click to
        // hasRequestedDownload.
        DownloadReportActionSectionItem(onDownloadClick = requestStoragePermission)
        if (showGEDetails) {
            DisclaimerActionSectionItem(onDisclaimerClick = hasRequestedDownload)
        }
    }
}

/**
 * value?.let yields null for a null value and orEmpty turns that into "", so the formatter never
 * receives a missing figure.
 */
private fun number(value: Double?): String = value?.let { Formatters.formatDecimal(it) }.orEmpty()

private fun percent(value: Double?): String = value?.let { Formatters.formatPercentage(it) }.orEmpty()
