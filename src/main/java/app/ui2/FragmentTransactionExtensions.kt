/*
 * Adds slide enter/exit and pop enter/exit animations to a transaction and returns it for
 * chaining.
 */
package app.ui2

import androidx.fragment.app.FragmentTransaction
import com.priletia.core.resources.R

fun FragmentTransaction.withSlideAnimations(): FragmentTransaction {
    return setCustomAnimations(
        R.anim.slide_in_left,
        R.anim.slide_out_left,
        R.anim.slide_in_right,
        R.anim.slide_out_right
    )
}
