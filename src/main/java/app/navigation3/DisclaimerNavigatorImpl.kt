/*
 * Opens a disclaimer fragment for an asset class by adding it on top of the portfolio container,
 * with slide animations and a back-stack entry. Because it uses add rather than replace and hides
 * nothing, any fragment already in the container stays attached underneath, and popping the entry
 * removes only the disclaimer.
 */
package app.navigation3

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.transactions.FeatureToggles
import app.opinion2.OpinionDisclaimerGeFragment
import app.ui2.withSlideAnimations
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.AssetClass
import portfolio.ids.PortfolioFrameIds
import ui.navigation.AssetClassNavigator

/** A navigator that navigates to various disclaimers. */
class DisclaimerNavigatorImpl(
  private val toggle: FeatureToggles,
) : AssetClassNavigator {

  override fun openAssetClass(
    activity: FragmentActivity,
    assetClass: AssetClass?,
  ) {
    val fragmentTransaction = activity.supportFragmentManager.beginTransaction().apply {
      withSlideAnimations()
    }

    val fragment = OpinionDisclaimerGeFragment().apply {
      // The asset class, which may be null, is stored under ASSET_CLASS so the fragment can read
      // it back from its arguments.
      arguments = bundleOf(
        ASSET_CLASS_ARG to assetClass,
      )
    }

    val fragmentTag = "opinion_disclaimer_GE_fragment"
    val backstackName = activity.getString(R.string.buy_sell_opinion_new_modified_opinion)

    fragmentTransaction.apply {
      add(PortfolioFrameIds.portfoliosFrameId, fragment, fragmentTag)
      addToBackStack(backstackName)
      commit()
    }
  }

  private companion object {

    private const val ASSET_CLASS_ARG = "ASSET_CLASS"
  }
}
