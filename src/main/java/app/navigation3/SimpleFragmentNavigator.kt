/*
 * Replaces the portfolio container's content with the given fragment in one slide-animated
 * transaction. It adds a back-stack entry named from the backstackNameRes string resource and does
 * not hide other fragments.
 */
package app.navigation3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui2.withSlideAnimations
import navigation.sustainability.FragmentNavigator
import portfolio.ids.PortfolioFrameIds

class SimpleFragmentNavigator : FragmentNavigator {

	override fun replaceFragment(
		activity: FragmentActivity,
		fragment: Fragment,
		tag: String,
		backstackNameRes: Int
	) {
		activity.supportFragmentManager.beginTransaction().apply {
			withSlideAnimations()
			replace(PortfolioFrameIds.portfoliosFrameId, fragment, tag)
			addToBackStack(activity.getString(backstackNameRes))
			commit()
		}
	}
}
