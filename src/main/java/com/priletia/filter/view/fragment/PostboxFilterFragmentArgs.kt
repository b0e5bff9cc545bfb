/*
 * Rebuilds the single required navigation argument, selectedTabPosition, from a Bundle; fromBundle
 * throws IllegalArgumentException when the key is absent, because no default value is defined.
 */
package com.priletia.filter.view.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostboxFilterFragmentArgs(
    val selectedTabPosition: Int,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostboxFilterFragmentArgs {
            bundle.setClassLoader(PostboxFilterFragmentArgs::class.java.classLoader)
            val __selectedTabPosition: Int
            // A stored 0 is accepted as a normal position; only a missing key is rejected.
            if (bundle.containsKey("selectedTabPosition")) {
                __selectedTabPosition = bundle.getInt("selectedTabPosition")
            } else {
                throw IllegalArgumentException("Required argument \"selectedTabPosition\" is missing and does not have an android:defaultValue")
            }
            return PostboxFilterFragmentArgs(__selectedTabPosition)
        }
    }
}
