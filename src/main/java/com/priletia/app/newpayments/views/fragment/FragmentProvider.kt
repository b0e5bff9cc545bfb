/*
 * Wraps a fragment in a function that always returns that same instance.
 */
package com.priletia.app.newpayments.views.fragment

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
