package app.ui2

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Each call adds another listener, so calling twice runs the update twice per back stack change.
 */
fun FragmentManager.registerBackStackListener() {
    addOnBackStackChangedListener {
        updateFragmentAccessibility(this)
    }
}

private fun updateFragmentAccessibility(fragmentManager: FragmentManager) {
    // Treats the last fragment that has a view as the top one. Is null when
    // no fragment has a view.
    val topFragment = fragmentManager.fragments.lastOrNull { it.view != null }

    // Hides every other fragment's subtree from accessibility, so only the top screen is read.
    fragmentManager.fragments.forEach { fragment ->
        if (fragment == topFragment) {
            fragment.view?.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            // Make the hidden fragments' views not focusable by accessibility services
            fragment.view?.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }
}
