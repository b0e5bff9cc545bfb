/*
 * Shows a fragment in the portfolio container by hiding other fragments, replacing the container
 * content and adding a named back-stack entry, all in one transaction.
 */
package app.navigation3

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.ui2.withSlideAnimations
import income.IncomeNavigator
import portfolio.ids.PortfolioFrameIds

/** A navigator that shows a fragment and adds the transaction to the backstack. */
class ReplaceFragmentNavigator : IncomeNavigator {

  override fun navigateToFragment(
    activity: FragmentActivity,
    fragment: Fragment,
    tag: String,
    backstackName: String,
  ) {
    activity.supportFragmentManager.beginTransaction().apply {
      withSlideAnimations()

      // The comparison uses the incoming fragment's own tag, not the tag argument; only fragments
      // whose tag equals that value stay visible.
      activity.supportFragmentManager.fragments.forEach { existingFragment ->
        if (existingFragment.tag != fragment.tag) {
          hide(existingFragment)
        }
      }

      replace(PortfolioFrameIds.portfoliosFrameId, fragment, tag)
      addToBackStack(backstackName)
      commit()
    }
  }
}
