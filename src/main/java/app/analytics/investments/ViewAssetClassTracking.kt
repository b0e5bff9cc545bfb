package app.analytics.investments

import com.priletia.shared.investments.model.AssetClass
import tracking.Analytics
import tracking.AnalyticsEvents.AnalyticsEvent
import tracking.EventTarget

fun trackViewAssetClass(assetClass: AssetClass) {
    // Asset classes without a code are not tracked.
    assetClass.code?.let {
        Analytics.track(AnalyticsEvent(
            screen = "portfolio:all_positions",
            target = EventTarget.LIST_ITEM,
            action = "view_asset_class_$it"
        ))
    }
}
