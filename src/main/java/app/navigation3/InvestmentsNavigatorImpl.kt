/*
 * Shows investment screens in the portfolio container. dismiss and setOpinionsVisible both end in
 * showFragment, which hides other fragments, replaces the container content and adds a back-stack
 * entry. dismiss opens the download screen only if no fragment is tagged download_fragment, and
 * setOpinionsVisible picks one of two detail screens.
 */
package app.navigation3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.investments.InvestmentDetailsFragment
import app.investments.download2.DownloadFragment
import app.transactions.FeatureToggles
import com.priletia.core.resources.R
import portfolio.PositionDetailsFragment
import portfolio.ids.PortfolioFrameIds
import app.ui2.withSlideAnimations
import ui.navigation.FragmentNavigator

/** A navigator that displays the investments feature. */
class InvestmentsNavigatorImpl(
	private val toggle: FeatureToggles
) : FragmentNavigator {

	override fun showFragment(
		activity: FragmentActivity,
		fragment: Fragment,
		tag: String,
		backstackName: String
	) {
		activity.supportFragmentManager.beginTransaction().apply {
			withSlideAnimations()

			// Fragments whose tag equals the new tag are skipped. Every other fragment in the
			// manager is hidden in this transaction.
			activity.supportFragmentManager.fragments.forEach { existingFragment ->
				if (existingFragment.tag != tag) {
					hide(existingFragment)
				}
			}

			replace(PortfolioFrameIds.portfoliosFrameId, fragment, tag)
			addToBackStack(backstackName)
			commit()
		}
	}

	override fun dismiss(activity: FragmentActivity) {
		val downloadFragmentTag = "download_fragment"
		// commit is asynchronous, so queued transactions are run first. Without this, a download
		// fragment committed moments earlier would not yet be found by tag, and a second one would
		// be shown.
		activity.supportFragmentManager.executePendingTransactions()

		if (activity.supportFragmentManager.findFragmentByTag(downloadFragmentTag) == null) {
			val downloadFragment = DownloadFragment()
			showFragment(
				activity = activity,
				fragment = downloadFragment,
				tag = downloadFragmentTag,
				backstackName = activity.getString(R.string.portfolio_download_actionbar)
			)
		}
	}

	override fun setOpinionsVisible(activity: FragmentActivity, opinionsVisibility: Boolean) {
		// Example: with the toggle off, investments details is chosen whatever the flag. With the
		// toggle on and opinionsVisibility false, it is still investments details. Only when both
		// are true is position details chosen.
		val (fragment, tag) =
			if (!toggle.isPositionDetailsEnabled() || !opinionsVisibility) {
				InvestmentDetailsFragment() to "investments_details_fragment"
			} else {
				PositionDetailsFragment() to "position_details_fragment"
			}

		showFragment(
			activity = activity,
			fragment = fragment,
			tag = tag,
			backstackName = activity.getString(R.string.investments_position_details)
		)
	}
}
