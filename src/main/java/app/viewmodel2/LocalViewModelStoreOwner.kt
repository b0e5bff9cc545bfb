package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.lifecycle.ViewModelStoreOwner

/**
 * CompositionLocal that provides the current [ViewModelStoreOwner]
 * to composables within the Compose tree.
 *
 * If a [ViewModelStoreOwner] is explicitly provided through the composition local,
 * it will be used. Otherwise, the [ViewModelStoreOwner] is resolved from the
 * Android View hierarchy.
 */
object LocalViewModelStoreOwner {

    /**
     * The CompositionLocal used to provide an explicit [ViewModelStoreOwner].
     *
     * Its default value is null, so resolution falls back to the view tree.
     */
    private val localViewModelStoreOwner =
        compositionLocalOf<ViewModelStoreOwner?> { null }

    /**
     * Returns the current [ViewModelStoreOwner] available in this composition.
     *
     * Resolution order:
     * 1. Explicit provider via [localViewModelStoreOwner]
     * 2. View-based resolution via [ViewModelStoreOwners.findViewTreeViewModelStoreOwner]
     *
     * @return the resolved [ViewModelStoreOwner], or null if none found.
     */
    val current: ViewModelStoreOwner?
        @Composable
        get() = localViewModelStoreOwner.current
            ?: ViewModelStoreOwners.findViewTreeViewModelStoreOwner()
}
