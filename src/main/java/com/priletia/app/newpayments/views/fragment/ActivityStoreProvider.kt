/*
 * Returns the host activity's ViewModelStore, so ViewModels fetched through it are kept at
 * activity scope.
 */
package com.priletia.app.newpayments.views.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
