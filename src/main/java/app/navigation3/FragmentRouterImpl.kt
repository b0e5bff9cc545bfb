/*
 * Uses the given fragment's NavController to follow FaqCategoryDirections.toFaqDetail; the
 * fragment must sit inside a navigation host.
 */
package app.navigation3

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import faq2.FaqCategoryDirections
import ui.fragments.FragmentHost

class FragmentRouterImpl : FragmentHost {
    override fun show(fragment: Fragment) {
        val navController = fragment.findNavController()
        navController.navigate(FaqCategoryDirections.toFaqDetail())
    }
}
