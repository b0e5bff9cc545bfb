package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The factory a composable asks its view model from: the owner's own default factory (Hilt's for
 * the app's screens), so the composable gets the instance its screen holds.
 */
object ViewModelFactoryProvider {
    fun create(owner: ViewModelStoreOwner): ViewModelProvider.Factory =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: ViewModelProvider.NewInstanceFactory()
}
