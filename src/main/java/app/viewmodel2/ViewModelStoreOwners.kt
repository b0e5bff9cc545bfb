package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner as viewTreeViewModelStoreOwner

/**
 * Utility to resolve a [ViewModelStoreOwner] from the current Compose hierarchy.
 */
object ViewModelStoreOwners {

    /**
     * Returns the nearest [ViewModelStoreOwner] attached to the Android view hierarchy.
     *
     * Resolution steps:
     * 1. Obtain the current [View] from `LocalView`
     * 2. Attempt resolution via Lifecycle's `ViewTreeViewModelStoreOwner.get()`
     * 3. Return the result if present, or null if not attached to a ViewTree
     *
     * This function is purely a lookup - it does **not** create or provide a [ViewModelStore].
     */
    @Composable
    fun findViewTreeViewModelStoreOwner(): ViewModelStoreOwner? {
        // LocalView is the host View of this composition, so the lookup starts from whichever View
        // hosts the calling composable.
        val view = LocalView.current
        // Walks up the parents of this View and returns null when none has an owner set, so
        // callers must handle null.
        return view.viewTreeViewModelStoreOwner()
    }
}
