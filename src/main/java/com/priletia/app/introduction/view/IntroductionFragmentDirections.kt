/*
 * Supplies the argument-free, action-only NavDirections that take the introduction screen to the
 * list screen.
 */
package com.priletia.app.introduction.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletia.app.R

class IntroductionFragmentDirections {
    companion object {
        fun actionToNavigationListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_introductionFragment_to_navigationListFragment)
    }
}
