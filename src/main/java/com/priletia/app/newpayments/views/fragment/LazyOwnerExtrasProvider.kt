/*
 * Resolves CreationExtras for a lazily obtained store owner: extras from the given function come
 * first, then the owner's defaults if it offers them, else empty extras.
 */
package com.priletia.app.newpayments.views.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class LazyOwnerExtrasProvider(
    private val function: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val invoke = function?.invoke()
        if (invoke != null) {
            return invoke
        }
        // Reading value forces the lazy owner, so it is resolved only when the function gave no
        // extras.
        val storeOwner = owner.value
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        if (factoryOwner != null) {
            return factoryOwner.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
