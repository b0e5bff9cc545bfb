/*
 * Helpers for the portfolio screens that build the first two entries of a sort popup and open the
 * asset class screen.
 */
package app.portfolio2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.analytics.investments.trackViewAssetClass
import app.di.fragment.PopupListener
import app.investments.positions.PositionFields
import com.priletia.shared.investments.model.AssetClass
import com.priletia.shared.investments.model.PositionField
import sorting.SortingItem
import portfolio.PortfolioAssetClassFragment
import portfolio4.AssetClassViewModel
import recyclerlist.sortArrow
import ui.navigation.FragmentNavigator

/**
 * Appends the current field in the given direction, flagged with an extra true, then the same
 * field in the opposite direction, and returns the list it was given. For example, ascending =
 * true yields the field's label with sortArrow(true), then the same label with sortArrow(false). A
 * list supplied by the caller is changed in place.
 */
fun buildSortingOptions(
    sortingOptions: MutableList<PopupListener.PopupItem> = ArrayList(),
    context: Context,
    selectedSortingType: PositionField,
    ascending: Boolean
): MutableList<PopupListener.PopupItem> {

    sortingOptions.add(
        PopupListener.PopupItem(
            PositionFields.getLocalizedLabel(selectedSortingType, context) + " " + sortArrow(
                ascending
            ),
            SortingItem(selectedSortingType, ascending, true),
            true
        )
    )
    sortingOptions.add(
        PopupListener.PopupItem(
            PositionFields.getLocalizedLabel(
                selectedSortingType,
                context
            ) + " " + sortArrow(!ascending),
            SortingItem(selectedSortingType, !ascending, true)
        )
    )

    return sortingOptions
}

fun openAssetClass(
    viewModel: AssetClassViewModel,
    activity: FragmentActivity,
    assetClass: AssetClass,
    navigationDelegate: FragmentNavigator
) {
    // The asset class is stored and tracked before the screen is shown under the tag
    // portfolio_asset_class, titled with the class's description.
    viewModel.setAssetClass(assetClass)
    trackViewAssetClass(assetClass)
    navigationDelegate.showFragment(
        activity,
        PortfolioAssetClassFragment(),
        "portfolio_asset_class",
        assetClass.describe(activity)

    )
}
