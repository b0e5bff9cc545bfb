package app.navigation3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.navigation.fragments.FragmentNavigator
import app.ui2.withSlideAnimations
import portfolio.ids.PortfolioFrameIds

/** A navigator that shows a fragment and adds the transaction to the backstack. */
class BackstackNavigatorImpl : FragmentNavigator {

	/**
	 * Repeated calls with the same tag still add a new backstack entry each time.
	 */
	override fun showFragmentWithBackstack(
		activity: FragmentActivity,
		fragment: Fragment,
		tag: String,
		backstackName: String
	) {
		activity.supportFragmentManager.beginTransaction().apply {
			withSlideAnimations()

			// Only fragments whose tag differs from the tag argument are hidden.
			activity.supportFragmentManager.fragments.forEach { existingFragment ->
				if (tag != existingFragment.tag) {
					hide(existingFragment)
				}
			}

			replace(PortfolioFrameIds.portfoliosFrameId, fragment, tag)
			addToBackStack(backstackName)
			commit()
		}
	}
}
