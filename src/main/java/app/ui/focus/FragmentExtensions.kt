/*
 * Sets a fragment's arguments from key-value pairs and returns that fragment for chaining.
 */
package app.ui.focus

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

fun <F : Fragment> F.withArguments(vararg argumentPairs: Pair<String, Any?>): F {
    arguments = bundleOf(*argumentPairs)
    return this
}
