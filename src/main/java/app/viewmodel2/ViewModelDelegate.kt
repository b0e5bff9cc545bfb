package app.viewmodel2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Centralized delegation entry point for ViewModel resolution and composition.
 *
 * This object provides two access paths:
 *
 * 1. [delegateViewModel] – resolves a ViewModel outside of Compose
 * 2. [viewModelOf] – Composable version of viewModel resolution
 *
 * It acts as the bridge between:
 * - Resolution logic ([ViewModelResolver])
 * - Compose integration ([ComposeViewModel])
 */
object ViewModelDelegate {

    /**
     * Resolves a ViewModel outside of a Composable context.
     *
     * Delegates directly to [ViewModelResolver].
     */
    fun <VM : ViewModel> delegateViewModel(
        owner: ViewModelStoreOwner,
        modelClass: KClass<VM>,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): VM {
        // No Compose state is read here, so this path works from plain code; key, factory and
        // extras pass through unchanged.
        return ViewModelResolver.resolveViewModel(
            owner = owner,
            modelClass = modelClass,
            key = key,
            factory = factory,
            extras = extras
        )
    }

    /**
     * Composable ViewModel resolver entry point.
     *
     * Delegates to [ComposeViewModel].
     */
    @Composable
    fun <VM : ViewModel> viewModelOf(
        modelClass: Class<VM>,
        owner: ViewModelStoreOwner,
        key: String?,
        factory: ViewModelProvider.Factory?,
        extras: CreationExtras
    ): VM {
        // ComposeViewModel.viewModel turns the Java class into a KClass and calls back into
        // delegateViewModel, so both entry points end in the same resolver.
        return ComposeViewModel.viewModel(
            modelClass = modelClass,
            viewModelStoreOwner = owner,
            key = key,
            factory = factory,
            extras = extras
        )
    }
}
