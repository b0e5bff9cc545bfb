package ui.navigation

import androidx.fragment.app.FragmentActivity
import com.priletia.shared.investments.model.AssetClass

/**
 * An interface which helps navigate to specific asset class fragment
 */
interface AssetClassNavigator {

    /**
     * Gets the asset class and opens the relevant fragment
     */
    fun openAssetClass(activity: FragmentActivity, assetClass: AssetClass?)
}
