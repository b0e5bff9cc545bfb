package ui.compose.bridge

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.R
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.WrappedComposition
import java.util.Collections
import java.util.WeakHashMap
import nodes.LayoutNode
import nodes.UiApplier
import runtime.Composition
import runtime.CompositionContext
import runtime.Compositions
import runtime.ReusableComposition

/**
 * Layout params used when adding the [AndroidComposeView] to its host view.
 */
internal val WRAP_CONTENT_PARAMS = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT)

/**
 * Changes applied by this composition go to host through a UiApplier.
 */
internal fun createComposition(
    host: LayoutNode,
    parent: CompositionContext
): ReusableComposition {
    return Compositions.newComposition(UiApplier(host), parent)
}

/**
 * Tags the owner for inspection when enabled, then reuses or creates the [WrappedComposition]
 * stored in the owner's tag and sets [content] on it.
 */
fun AndroidComposeView.composeIntoOwner(
    parent: CompositionContext,
    content: @Composable () -> Unit
): Composition {
    // The inspection set is created once per owner; being WeakHashMap-backed, its entries do not
    // keep their keys reachable.
    if (InspectionMode.isEnabled) {
        getTag(R.id.inspection_slot_table_set)
            ?: setTag(R.id.inspection_slot_table_set, Collections.newSetFromMap(
                WeakHashMap<Any, Boolean>()
            )
            )
    }
    // A fresh root composition is built only when the owner has no WrappedComposition stored yet.
    // The WrappedComposition is kept in the view tag, so repeated calls on one owner reuse it and
    // only replace its content.
    val wrapped = view.getTag(R.id.wrapped_composition_tag) as? WrappedComposition
        ?: WrappedComposition(this, Compositions.newRootComposition(UiApplier(root), parent)).also {
            view.setTag(R.id.wrapped_composition_tag, it)
        }
    wrapped.setContent(content)
    // The owner's coroutine context always ends up matching the parent's, even when the owner is
    // reused.
    if (this.coroutineContext != parent.coroutineContext)
        this.coroutineContext = parent.coroutineContext
    return wrapped
}

internal fun AbstractComposeView.setComposeContent(
    parent: CompositionContext,
    content: @Composable () -> Unit
): Composition {
    // Initialization runs before any AndroidComposeView is created or reused.
    ComposeInitializer.ensureInitialized()
    var composeView: AndroidComposeView? = null
    // Only the first child is checked; if it is not an AndroidComposeView, a new one is added
    // after it.
    if (childCount > 0) {
        getChildAt(0).let { child ->
            if (child is AndroidComposeView) {
                composeView = child
            }
        }
    } else {
        removeAllViews()
    }

    val view = composeView ?: AndroidComposeView(context, parent.coroutineContext).also {
        addView(it.view, WRAP_CONTENT_PARAMS)
    }
    return view.composeIntoOwner(parent, content)
}
