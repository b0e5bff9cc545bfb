/*
 * Turns risk-profile and service-type codes into localized labels and builds comma-joined
 * description strings for a portfolio and for the current sort order. Each label getter looks its
 * code up in its own map and falls back to the raw code when no resource is mapped. The describe
 * functions only read resources through the given Context and keep no state between calls.
 */
package app.investments.positions

import android.content.Context
import app.investments.portfolio.Portfolio
import app.ui.dialog.MoneyFormatter
import com.priletia.core.resources.R

/**
 * Helpers for the investments views: mapping raw risk-profile / service-type codes to their
 * localized labels and composing the descriptions of portfolios and of the current sorting.
 */
object InvestmentLabels {

    /**
     * Keys must match the incoming code exactly, including case and spaces; a code that differs
     * only in spelling misses the map and is shown raw.
     */
    val riskProfileLabels: Map<String, Int> = mapOf(
        "N1FixedIncome" to R.string.dashboard_n1_fixed_income,
        "N2Conservative" to R.string.dashboard_n2_conservative,
        "N3BalancedBonds" to R.string.dashboard_n3_balanced_bonds,
        "N4BalancedEquities" to R.string.dashboard_n4_balanced_equities,
        "N5Growth" to R.string.dashboard_n5_growth,
        "N6Equities" to R.string.dashboard_n6_equities,
        "Sicherheit" to R.string.dashboard_sicherheit,
        "ohne Beratung" to R.string.dashboard_ohne_beratung,
        "def.Ausgewogen" to R.string.dashboard_def_ausgewogen
    )

    fun getRiskProfileLabel(
        context: Context,
        riskProfileCheck: Boolean?,
        riskProfile: String?
    ): String {
        // Only an explicit false hides the label; a null check still shows it, so null with
        // "N5Growth" yields the localized growth string.
        if (riskProfileCheck == false) {
            return ""
        }

        // A code with no mapping is returned unchanged, and a null code becomes the empty string.
        return riskProfileLabels[riskProfile]
            ?.let { context.getString(it) }
            ?: riskProfile.orEmpty()
    }

    /**
     * Several spellings share one resource, such as "ExecutionOnly" and "Execution Only", or
     * "None" and "<None>", so either form shows the same label.
     */
    val serviceTypeLabels: Map<String, Int> = mapOf(
        "Advisory" to R.string.dashboard_advisory,
        "Discretionary" to R.string.dashboard_discretionary,
        "ExecutionOnly" to R.string.dashboard_executiononly,
        "Others" to R.string.dashboard_others,
        "Execution Only" to R.string.dashboard_executiononly,
        "Advisory Portfolio" to R.string.dashboard_advisory_portfolio,
        "Advisory Active" to R.string.dashboard_advisory_active,
        "Advisory Trading" to R.string.dashboard_advisory_trading,
        "Advisory Invest Consult" to R.string.dashboard_advisory_invest_consult,
        "Advisory Sustainable" to R.string.dashboard_advisory_sustainable,
        "DPM Special Mandate" to R.string.dashboard_dpm_special_mandate,
        "DPM Classic" to R.string.dashboard_dpm_classic,
        "DPM Multi Manager" to R.string.dashboard_dpm_multi_manager,
        "DPM Social Responsible Investing" to R.string.dashboard_dpm_social_responsible_investing,
        "DPM Comfort Invest" to R.string.dashboard_dpm_comfort_invest,
        "DPM Sustainable" to R.string.dashboard_dpm_sustainable,
        "DPM Flex 40" to R.string.dashboard_dpm_flex_40,
        "DPM Flex 60" to R.string.dashboard_dpm_flex_60,
        "Third party Independ Assetmanager" to R.string.dashboard_third_party_independ_assetmanager,
        "Cash Only" to R.string.dashboard_cash_only,
        "DP" to R.string.dashboard_serviceType_dp,
        "XO" to R.string.dashboard_serviceType_xo,
        "AL" to R.string.dashboard_serviceType_al,
        "AC" to R.string.dashboard_serviceType_ac,
        "CO" to R.string.dashboard_serviceType_co,
        "TR" to R.string.dashboard_serviceType_tr,
        "None" to R.string.dashboard_none,
        "<None>" to R.string.dashboard_none
    )

    fun getServiceTypeLabel(context: Context, serviceType: String?): String {
        // Uses the same fallback as the risk-profile lookup: an unmapped code is shown raw, and
        // null becomes empty.
        return serviceTypeLabels[serviceType]
            ?.let { context.getString(it) }
            ?: serviceType.orEmpty()
    }

    fun describePortfolio(portfolio: Portfolio, context: Context): String {
        // The parts are joined in a fixed order, and a null total value is written out as a zero
        // amount rather than being skipped.
        return listOf(
            portfolio.displayTitle,
            MoneyFormatter.amountInWords(
                portfolio.totalValue ?: 0.0,
                eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
                singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
                pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
            ),
            portfolio.formattedValuationDate,
            portfolio.ownerDisplayName,
            portfolio.getDisplayName(context)
        ).joinToString(", ")
    }

    fun describeSorting(context: Context, ascending: Boolean, sortedBy: String): String {
        val order = if (ascending) {
            context.getString(R.string.postbox_sort_ascending_acc)
        } else {
            context.getString(R.string.postbox_sort_descending_acc)
        }
        // The caller's sortedBy text is inserted into the format resource, and the order phrase is
        // appended after a comma, giving "<sorted-by text>, <order text>".
        val sort = context.getString(R.string.investments_sorted_by, sortedBy)
        return "$sort, $order"
    }
}
