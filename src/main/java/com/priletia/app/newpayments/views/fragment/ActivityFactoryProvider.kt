/*
 * Hands out the host activity's default ViewModel factory; requireActivity throws if the fragment
 * is not attached.
 */
package com.priletia.app.newpayments.views.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
