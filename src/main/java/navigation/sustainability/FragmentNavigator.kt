/*
 * Contract for replacing an activity's fragment under a tag, with the back-stack name given as a
 * resource.
 */
package navigation.sustainability

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface FragmentNavigator {

    fun replaceFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        tag: String,
        backstackNameRes: Int
    )

}
