/*
 * Prepares the detail view of one position: it fills the shared details view model with the
 * position's name, ISIN, field values and category. It then has the navigator show opinions only
 * for equities, and only when the caller allows it.
 */
package app.portfolio2

import androidx.fragment.app.FragmentActivity
import app.investments.InvestmentDetailsViewModel
import com.priletia.shared.investments.model.AssetClass2
import com.priletia.shared.investments.model.Position
import ui.navigation.FragmentNavigator

fun showPositionDetails(
    position: Position,
    activity: FragmentActivity,
    detailsViewModel: InvestmentDetailsViewModel,
    navigationDelegate: FragmentNavigator,
    opinionsDetailsVisibility: Boolean
) {
    detailsViewModel.setDetails(
        position.getInstrNameText(),
        position.getIsinText(),
        position.getFieldValues(activity),
        position.getProductCategoryByCode()
    )

    // Both conditions must hold, the caller's flag and an Equity product category; otherwise
    // opinions are hidden.
    val isEquity =
        opinionsDetailsVisibility && position.getProductCategoryByCode() ==
                AssetClass2.Equity
    navigationDelegate.setOpinionsVisible(activity, isEquity)
}
