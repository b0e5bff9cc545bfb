package app.ui

import android.animation.LayoutTransition
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.RecyclerView

/**
 * Enables [LayoutTransition] animations for layout changes, in the nested view groups instead when
 * [recursiveEnabling] is set and there are any.
 */
@JvmOverloads
internal fun ViewGroup.enableLayoutTransitions(recursiveEnabling: Boolean = false) {
  // RecyclerView rejects a non-null LayoutTransition.
  if (this is RecyclerView) return

  // FragmentContainerView also refuses a LayoutTransition.
  if (this is FragmentContainerView) return

  // children is a lazy sequence; count and forEach each walk it again.
  val viewGroups = children
    .mapNotNull { it.asViewGroup() }

  // When recursing, only the deepest groups, those with no child groups, get a transition; this
  // group does not.
  if (recursiveEnabling && viewGroups.count() > 0) {
    viewGroups.forEach { it.enableLayoutTransitions(recursiveEnabling) }
  } else {
    layoutTransition = LayoutTransition()
      .apply { enableTransitionType(LayoutTransition.CHANGING) }
  }
}

/**
 * Maps the [View] to [ViewGroup] or returns null if it's a regular [View].
 *
 * @receiver The [View] to be mapped
 */
private fun View.asViewGroup(): ViewGroup? = this as? ViewGroup

/**
 * Finds a view from this [ViewGroup] or its children based on [predicate].
 */
internal fun ViewGroup.findView(
  predicate: (View) -> Boolean,
) = children.firstNotNullOfOrNull {
  // Depth-first, in child order; the receiver itself is never tested.
  findViewIn(predicate, it)
}

private fun findViewIn(
  predicate: (View) -> Boolean,
  view: View,
): View? {
  if (predicate(view)) return view
  return if (view is ViewGroup) {
    view.findView(predicate)
  } else {
    null
  }
}

/**
 * Restores the view states of the children of this [ViewGroup] from [childViewStates].
 */
internal fun ViewGroup.restoreChildStates(childViewStates: SparseArray<Parcelable>) {
  // Entries are keyed by view id; views without an id are neither saved nor restored.
  children.forEach {
    it.restoreHierarchyState(childViewStates)
  }
}

/**
 * Saves the view states of the children of this [ViewGroup] to a [SparseArray] of [Parcelable].
 */
internal fun ViewGroup.saveChildStates(): SparseArray<Parcelable> =
  SparseArray<Parcelable>().also {
    // All children share one array, so duplicate ids overwrite each other's state.
    children.forEach { child -> child.saveHierarchyState(it) }
  }
