/*
 * Forwards each call to the wrapped function, calling it anew every time a ViewModelStoreOwner is
 * needed.
 */
package com.priletia.app.newpayments.views.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(private val function: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return function.invoke()
    }
}
