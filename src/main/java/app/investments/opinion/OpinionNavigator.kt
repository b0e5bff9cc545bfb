package app.investments.opinion

import androidx.fragment.app.FragmentActivity
import com.priletia.shared.investments.model.AssetClass

/**
 * Navigation of the opinions screens: the list (for one asset class or all), an instrument's
 * opinion details, the investment overview of a held position and the opinion disclaimer.
 */
interface OpinionNavigator {
    fun openAssetClass(activity: FragmentActivity, assetClass: AssetClass?)

    fun showDisclaimer(activity: FragmentActivity, disclaimer: String)

    fun openOpinionsOverview(activity: FragmentActivity)

    fun openInstrumentDetails(activity: FragmentActivity, instrumentIsin: String)
}
