/*
 * Dashboard portfolio helpers. They filter investments by type, classify service types and give
 * access checks drawn from the market flags. Two UI actions launch the portfolios screen with a
 * slide animation and show a warning popup whose message depends on investment type and whose
 * dismissal is tracked.
 */
package app.dashboard

import app.alert.DialogType
import analytics.Analytics
import analytics.AnalyticsEvents
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.Investment
import app.ui.dialog.AlertDialogs
import flags.FeatureFlags
import app.investments.portfolio.Investments
import app.investments.portfolio.ServiceType

fun filterByInvestmentType(
    portfolio: Investments?,
    type: Investment.InvestmentType
): List<Investment> {
    // A null portfolio or a null investment list gives an empty list, never null.
    return portfolio?.investments?.filter { it.type == type } ?: emptyList()
}
fun isDpmOrAdvisoryService(type: ServiceType?): Boolean {
    // A null type matches neither constant and returns false.
    return type == ServiceType.DPM || type == ServiceType.ADVISORY_SERVICE_TYPE
}

fun hasFullAccess(): Boolean {
    return FeatureFlags.isPrimaryMarket()
}
/**
 * Same result as hasFullAccess: both depend only on the primary-market flag, while hasAnyAccess
 * also admits the secondary market.
 */
fun hasBasicAccess(): Boolean {
    return FeatureFlags.isPrimaryMarket()
}
fun hasAnyAccess(): Boolean {
    return FeatureFlags.isPrimaryMarket() || FeatureFlags.isSecondaryMarket()
}

fun openPortfolios(context: Context) {
    // PortfoliosActivity, by the class name the manifest declares.
    val intent = Intent().setClassName(context, "com.priletia.app.investments.PortfoliosActivity")
    // The activity is named by a string, so a renamed or undeclared class fails only at
    // startActivity, with ActivityNotFoundException.
    val options = ActivityOptions.makeCustomAnimation(
        context,
        R.anim.slide_in_left,
        R.anim.slide_out_left
    ).toBundle()
    context.startActivity(intent, options)
}

fun showHostComparisonPopup(context: Context, type: Investment.InvestmentType) {
    Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.DASHBOARD_OPEN_HOST_COMPARISON_POPUP)
    val title = context.getString(R.string.dashboard_host_comparison_differences_title)
    // This when has no else branch, so adding an investment type makes it fail to compile until a
    // message is chosen for that type.
    val message = when (type) {
        Investment.InvestmentType.PORTFOLIO -> R.string.dashboard_host_comparison_differences_message
        Investment.InvestmentType.LIFE_INSURANCE -> R.string.dashboard_host_comparison_differences_life_insurance_content
    }
    AlertDialogs.showPopupDialog(
        context,
        title,
        context.getString(message),
        context.getString(android.R.string.ok),
        DialogType.WARNING,
        { onHostComparisonDismissed() }
    )
}

fun onHostComparisonDismissed(){
    Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.DASHBOARD_CLOSE_HOST_COMPARISON_POPUP)
}
