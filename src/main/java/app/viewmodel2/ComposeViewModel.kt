package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Main Compose-aware ViewModel entry point.
 *
 * This object is responsible for creating or retrieving a [ViewModel]
 * from a [ViewModelStoreOwner], using the Compose runtime.
 *
 * ### Resolution flow:
 * 1. Resolve the target [ViewModelStoreOwner]
 * 2. Take the optional [ViewModelProvider.Factory] override
 * 3. Resolve [CreationExtras]
 * 4. Delegate final resolution to [ViewModelDelegate]
 */
object ComposeViewModel {

    /**
     * Returns a Compose-compatible ViewModel instance scoped to a [ViewModelStoreOwner].
     *
     * ---
     * ## Parameters
     *
     * @param modelClass
     * The Java class of the ViewModel to retrieve or create.
     *
     * @param viewModelStoreOwner
     * Owner that hosts the ViewModelStore.
     * Defaults to [LocalViewModelStoreOwner.current].
     *
     * @param key
     * Optional unique key used to differentiate multiple ViewModels of the same type.
     *
     * @param factory
     * Optional [ViewModelProvider.Factory] override.
     * If null, the default factory of the owner will be used when available.
     *
     * @param extras
     * Optional [CreationExtras] passed to the factory.
     *
     * ---
     * ## Returns
     *
     * A ViewModel instance of type [VM] scoped to the resolved ViewModelStore.
     *
     * ---
     * ## Resolution priority for [ViewModelStoreOwner]:
     *
     * 1. Explicit [viewModelStoreOwner] parameter
     * 2. [LocalViewModelStoreOwner.current] from Compose tree
     *
     * If neither is available, an exception is thrown.
     *
     * ---
     * ## Factory resolution priority:
     *
     * 1. Explicit factory parameter
     * 2. Owner's default factory (HasDefaultViewModelProviderFactory)
     *
     * ---
     * ## Extras resolution priority:
     *
     * 1. Owner's default creation extras (HasDefaultViewModelProviderFactory)
     * 2. Empty extras fallback
     *
     * ---
     * ## Important:
     *
     * This function does NOT create ViewModels directly.
     * It delegates all construction and lifecycle storage logic to [ViewModelDelegate].
     */
    @Composable
    fun <VM : ViewModel> viewModel(
        modelClass: Class<VM>,
        viewModelStoreOwner: ViewModelStoreOwner =
            LocalViewModelStoreOwner.current
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                ),
        key: String? = null,
        factory: ViewModelProvider.Factory? = null,
        extras: CreationExtras =
            when (viewModelStoreOwner) {
                is HasDefaultViewModelProviderFactory ->
                    viewModelStoreOwner.defaultViewModelCreationExtras

                else -> CreationExtras.Empty
            }
    ): VM {

        // Default arguments are evaluated in order at the call: the owner first, then extras,
        // which read it, so extras default to that owner's defaultViewModelCreationExtras. The
        // owner default reads LocalViewModelStoreOwner.current during composition and throws
        // IllegalStateException when neither an explicit provider nor the view tree yields one.
        // Retrieval goes through the owner's store, so recomposing with the same owner, class and
        // key returns the stored instance rather than constructing a new one.
        return ViewModelDelegate.delegateViewModel(
            owner = viewModelStoreOwner,
            modelClass = modelClass.kotlin,
            key = key,
            factory = factory,
            extras = extras
        )
    }
}
