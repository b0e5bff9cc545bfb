package ui.navigation

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

/**
 * Interface for the Fragment navigator
 */
interface FragmentNavigator {
    /**
     * Displays a fragment on the screen.
     *
     * @param fragment Fragment to display.
     * @param tag Fragment tag.
     * @param backstackName Back stack name.
     */
    fun showFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        tag: String,
        backstackName: String,
    )

    /**
     * Acts on the given activity, like showFragment.
     */
    fun dismiss(activity: FragmentActivity)
    /**
     * True shows the opinions and false hides them, within the given activity.
     */
    fun setOpinionsVisible(
        activity: FragmentActivity,
        opinionsVisibility: Boolean,
    )
}
