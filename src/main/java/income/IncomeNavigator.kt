/*
 * Contract for showing a fragment inside an activity under a given tag and back-stack name.
 */
package income

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface IncomeNavigator {
    fun navigateToFragment(
        activity: FragmentActivity,
        fragment: Fragment,
        tag: String,
        backstackName: String
    )
}
