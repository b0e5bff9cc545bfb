/*
 * Returns the view model cached in the store under a key, by default one derived from the class.
 * Otherwise it creates a new one through ViewModelCreator and caches it.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider.OnRequeryFactory
import androidx.lifecycle.ViewModelStore
import keys.ViewModelKeys
import kotlin.reflect.KClass

class ViewModelProvider(
    private val store: ViewModelStore,
    private val factory: Factory,
    private val extras: ViewModelExtras
) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T : ViewModel> get(modelClass: KClass<T>, key: String = ViewModelKeys.getDefaultKey(modelClass)): T {
        val viewModel = store.get(key)
        // An instance of another class stored under the same key fails this check and is
        // overwritten by the new one.
        if (modelClass.isInstance(viewModel)) {
            (factory as? OnRequeryFactory)?.apply {
                onRequery(viewModel!!)
            }
            return viewModel as T
        }
        val mutableExtras = MutableCreationExtras(extras)
        // The key is passed to the factory as an extra alongside the provider's extras.
        mutableExtras[ViewModelKeys.KeyExtra] = key
        return ViewModelCreator.create(factory, modelClass, mutableExtras).also {
            store.put(key, it)
        }
    }
}
