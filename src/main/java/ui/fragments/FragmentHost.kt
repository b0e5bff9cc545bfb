/*
 * Lets a caller hand a Fragment to its host for display.
 */
package ui.fragments

import androidx.fragment.app.Fragment

interface FragmentHost {
    fun show(fragment: Fragment)
}
