/*
 * Turns user actions on PortfolioAssetClassFragment into analytics events, keyed by the investment
 * type read from repository.selectedInvestmentType.value. Barchart visibility and opening position
 * details send predefined events and send nothing when that type is null. Category selection and
 * sorting build event strings and take the page name from getAssetClassScreenName, which falls
 * back to the portfolio page when the type is null.
 */
package app.analytics.investments

import com.priletia.shared.investments.model.AssetCategory
import com.priletia.shared.investments.model.Investment
import java.util.Locale
import portfolio.PortfolioAssetClassFragment
import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.AnalyticsEvents.AnalyticsEvent as PredefinedEvent
import analytics.EventTarget

fun PortfolioAssetClassFragment.trackBarchartVisibility(visible: Boolean) {
    // A null investment type ends the call here, so no show or hide event is sent.
    val type = repository.selectedInvestmentType.value ?: return
    when (type) {
        Investment.InvestmentType.LIFE_INSURANCE -> {
            if (visible) {
                Analytics.trackEvent(PredefinedEvent.LIFE_INSURANCE_ASSET_CLASS_SHOW_ASSET_BARCHART)
            } else {
                Analytics.trackEvent(PredefinedEvent.LIFE_INSURANCE_ASSET_CLASS_HIDE_ASSET_BARCHART)
            }
        }

        Investment.InvestmentType.PORTFOLIO -> {
            if (visible) {
                Analytics.trackEvent(PredefinedEvent.PORTFOLIO_ASSET_CLASS_SHOW_ASSET_BARCHART)
            } else {
                Analytics.trackEvent(PredefinedEvent.PORTFOLIO_ASSET_CLASS_HIDE_ASSET_BARCHART)
            }
        }
    }
}

fun PortfolioAssetClassFragment.trackBarchartCategorySelected(selected: AssetCategory) {
    // A null category name sends nothing; a name of "Equity" gives
    // "select_asset_barchart_category_Equity", with its case kept as it is.
    val category = selected.name?.let { "select_asset_barchart_category_$it" } ?: return
    val screen = getAssetClassScreenName(repository.selectedInvestmentType.value)

    Analytics.track(AnalyticsEvent(
        page = screen,
        target = EventTarget.LIST_ITEM,
        event = category
    ))
}

fun PortfolioAssetClassFragment.trackSortAssetClassPositions() {
    // For example, a sortField named VALUE with sortAscending false gives
    // "sort_positions_by_value_desc".
    val sortState = if (sortAscending) "asc" else "desc"
    // Locale.ROOT keeps the lowercased name the same on every device locale, so event names stay
    // stable.
    val sortType = sortField.name.lowercase(Locale.ROOT)
    val analyticsAction = "sort_positions_by_${sortType}_$sortState"
    val screen = getAssetClassScreenName(repository.selectedInvestmentType.value)

    Analytics.track(AnalyticsEvent(
        page = screen,
        target = EventTarget.LIST_ITEM,
        event = analyticsAction
    ))
}

fun PortfolioAssetClassFragment.trackOpenPositionDetails() {
    when (repository.selectedInvestmentType.value) {
        Investment.InvestmentType.LIFE_INSURANCE -> {
            Analytics.trackEvent(PredefinedEvent.LIFE_INSURANCE_ASSET_CLASS_OPEN_POSITION_DETAILS)
        }

        Investment.InvestmentType.PORTFOLIO -> {
            Analytics.trackEvent(PredefinedEvent.PORTFOLIO_ASSET_CLASS_OPEN_POSITION_DETAILS)
        }

        // A null type is matched on purpose and sends no event.
        null -> Unit
    }
}

/**
 * Every value other than LIFE_INSURANCE, null included, maps to "portfolio:asset_class".
 */
fun getAssetClassScreenName(investmentType: Investment.InvestmentType?): String {
    return when (investmentType) {
        Investment.InvestmentType.LIFE_INSURANCE -> {
            "life_insurance:asset_class"
        }

        else -> {
            "portfolio:asset_class"
        }
    }
}
