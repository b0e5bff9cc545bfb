/*
 * Supplies ViewModel creation extras: the given function's result when it exists and is non-null,
 * otherwise the host activity's default extras through requireActivity.
 */
package com.priletia.app.newpayments.views.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val invoke = function?.invoke()
        if (invoke != null) {
            return invoke
        }
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
