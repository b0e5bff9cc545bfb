/*
 * Sends "view_asset_class_<code>" on the portfolio all-positions page.
 */
package app.analytics.investments

import com.priletia.shared.investments.model.AssetClass
import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget

fun trackViewAssetClass(assetClass: AssetClass) {
    // An asset class with a null code sends no event.
    assetClass.code?.let {
        Analytics.track(AnalyticsEvent(
            page = "portfolio:all_positions",
            target = EventTarget.LIST_ITEM,
            event = "view_asset_class_$it"
        ))
    }
}
