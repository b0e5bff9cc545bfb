package app.viewmodel2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * ViewModel resolution for a [ViewModelStoreOwner] scope.
 *
 * Responsibilities:
 * - Choose correct [ViewModelProvider.Factory]
 * - Pass the given [CreationExtras] to the provider
 * - Support both keyed and non-keyed resolution
 *
 * Factory resolution priority:
 *
 * 1. Explicit factory (if provided)
 * 2. Default factory from owner (if HasDefaultViewModelProviderFactory)
 * 3. Provider created from the owner alone
 */
object ViewModelResolver {

    /**
     * Resolves a [ViewModel] instance from the provided [owner].
     *
     * @param owner The [ViewModelStoreOwner] scope where the ViewModel resides.
     * @param modelClass The Kotlin class reference of the ViewModel type.
     * @param key Optional unique key for scoped ViewModel retrieval.
     * @param factory Optional custom [ViewModelProvider.Factory].
     * @param extras Creation extras for ViewModel construction.
     *
     * @return The resolved or newly created [ViewModel] instance.
     */
    fun <VM : ViewModel> resolveViewModel(
        owner: ViewModelStoreOwner,
        modelClass: KClass<VM>,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): VM {

        /**
         * Resolve the ViewModelProvider.
         *
         * Priority:
         * 1. Use explicit factory if provided
         * 2. Use owner's default factory if available
         * 3. Fallback to provider created from the owner only
         */
        val provider = when {
            // An explicit factory wins even when the owner has a default one, and it receives the
            // caller's extras, not the owner's defaults.
            factory != null -> ViewModelProvider.create(
                store = owner.viewModelStore,
                factory = factory,
                extras = extras
            )

            // The owner's default factory is paired with the caller's extras, not
            // owner.defaultViewModelCreationExtras. If neither branch applies, create(owner) takes
            // factory and extras from the owner, and the passed extras are dropped.
            owner is HasDefaultViewModelProviderFactory -> ViewModelProvider.create(
                store = owner.viewModelStore,
                factory = owner.defaultViewModelProviderFactory,
                extras = extras
            )

            else -> ViewModelProvider.create(owner)
        }

        /**
         * Resolve ViewModel instance.
         *
         * - If [key] is provided → keyed retrieval
         * - Otherwise → per-class retrieval
         */
        return when (key) {
            // Without a key the store is keyed by class name, so repeated calls for one class in
            // one owner return the same instance; a key lets one class have several instances.
            null -> provider.get(modelClass)
            else -> provider.get(key, modelClass)
        }
    }
}
