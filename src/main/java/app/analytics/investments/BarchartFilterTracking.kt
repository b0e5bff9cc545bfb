/*
 * Builds select or deselect event names for barchart filters of SubAssetClassAdapter and always
 * reports them on the "portfolio:asset_class" page.
 */
package app.analytics.investments

import app.investments.ui.SubAssetClassAdapter
import analytics.Analytics
import analytics.AnalyticsEvents.InteractionEvent as AnalyticsEvent
import analytics.EventTarget

/**
 * Reports to analytics when a barchart filter is selected or deselected.
 */
fun SubAssetClassAdapter.trackBarchartFilter(filterPosition: Int) {
    // getOrNull makes an out-of-range position send nothing instead of throwing.
    subAssetClasses.getOrNull(filterPosition)?.let { subAssetClass ->
        val selectionAction = if (subAssetClass.selected) {
            "select"
        } else {
            "deselect"
        }
        // This reads the selected flag as it is at call time, so the action reflects whatever
        // state the item holds when this runs.
        val action = "${selectionAction}_asset_barchart_filter_${subAssetClass.value}"
        Analytics.track(AnalyticsEvent(
            page = "portfolio:asset_class",
            target = EventTarget.LIST_ITEM,
            event = action
        ))
    }
}
