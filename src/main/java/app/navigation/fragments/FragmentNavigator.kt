package app.navigation.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows fragments in activities.
 */
interface FragmentNavigator {

    /**
     * Shows a fragment with a backstack entry.
     * @param activity Activity instance
     * @param fragment Fragment to display
     * @param tag Tag of the fragment
     * @param backstackName Name of the backstack
     */
    fun showFragmentWithBackstack(
        activity: FragmentActivity,
        fragment: Fragment,
        tag: String,
        backstackName: String
    )
}
