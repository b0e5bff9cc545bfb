/*
 * Opens opinion screens in the portfolio container. Each public method builds a fragment, puts its
 * inputs into the arguments bundle under the companion's keys, and passes it to showFragment.
 * showFragment replaces the container content and records a back-stack entry named from a string
 * resource. openAssetClass first pops the top back-stack entry, so the list takes that screen's
 * place instead of stacking on it.
 */
package app.navigation3

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.investments.opinion.OpinionNavigator
import app.ui2.withSlideAnimations
import com.priletia.core.resources.R
import com.priletia.shared.investments.model.AssetClass
import portfolio.PositionDetailsFragment
import portfolio.ids.PortfolioFrameIds
import app.opinion2.OpinionDetailsFragment
import app.opinion2.OpinionDisclaimerFragment
import app.opinion2.OpinionListFragment

/** A navigator that handles navigation for the opinions feature. */
class OpinionNavigatorImpl : OpinionNavigator {

  override fun openAssetClass(activity: FragmentActivity, assetClass: AssetClass?) {
    // popBackStack is asynchronous, but it is queued before the commit in showFragment, so the pop
    // runs first.
    activity.supportFragmentManager.popBackStack()
    val fragment = OpinionListFragment().apply {
      // FLOW_FROM_LIST is set to true here and in openOpinionsOverview; showDisclaimer and
      // openInstrumentDetails leave it out of their bundles.
      arguments = bundleOf(
        ASSET_CLASS_ARG to assetClass,
        FLOW_FROM_LIST to true,
      )
    }
    showFragment(
      activity = activity,
      fragment = fragment,
      tag = "opinion_list_fragment",
      backstackNameRes = R.string.buy_sell_opinion_new_modified_opinion,
    )
  }

  override fun showDisclaimer(activity: FragmentActivity, disclaimer: String) {
    val fragment = OpinionDisclaimerFragment().apply {
      arguments = bundleOf(DISCLAIMER to disclaimer)
    }
    showFragment(
      activity = activity,
      fragment = fragment,
      tag = "opinion_disclaimer_fragment",
      backstackNameRes = R.string.buy_sell_opinion_detail_action_click_title,
    )
  }

  override fun openOpinionsOverview(activity: FragmentActivity) {
    val fragment = PositionDetailsFragment().apply {
      arguments = bundleOf(FLOW_FROM_LIST to true)
    }
    showFragment(
      activity = activity,
      fragment = fragment,
      tag = "position_details_fragment",
      backstackNameRes = R.string.buy_sell_opinion_opinion,
    )
  }

  override fun openInstrumentDetails(activity: FragmentActivity, isin: String) {
    val fragment = OpinionDetailsFragment().apply {
      arguments = bundleOf(ISIN to isin)
    }
    showFragment(
      activity = activity,
      fragment = fragment,
      tag = "opinion_details_fragment",
      backstackNameRes = R.string.buy_sell_opinion_opinion,
    )
  }

  /**
   * Other fragments are not hidden here; replace alone swaps the container content. The back-stack
   * name is resolved from the resource id at call time, so openOpinionsOverview and
   * openInstrumentDetails share the same entry name.
   */
  fun showFragment(
    activity: FragmentActivity,
    fragment: Fragment,
    tag: String,
    @StringRes backstackNameRes: Int,
  ) {
    activity.supportFragmentManager.beginTransaction().apply {
      withSlideAnimations()
      replace(PortfolioFrameIds.portfoliosFrameId, fragment, tag)
      addToBackStack(activity.getString(backstackNameRes))
      commit()
    }
  }

  companion object {

    private const val ASSET_CLASS_ARG = "ASSET_CLASS"
    private const val DISCLAIMER = "DISCLAIMER"
    private const val FLOW_FROM_LIST = "FLOW_FROM_LIST"
    private const val ISIN = "ISIN"
  }
}
