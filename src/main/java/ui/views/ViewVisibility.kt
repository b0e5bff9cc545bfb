@file:JvmName("ViewVisibilityKt")

package ui.views

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import state.LoadState

/**
 * Change bottom margin
 */
fun View.setBottomMargin(marginInPx: Float) {
    // Fails when layout params are null or lack margins.
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    // Truncates toward zero: 12.9f becomes 12 px.
    marginLayoutParams.bottomMargin = marginInPx.toInt()
    // Reassigning the params makes the view lay out again.
    layoutParams = marginLayoutParams
}

/**
 * Show view only if [loadState] is [LoadState.DONE]
 */
fun View.setVisibleWhenDone(loadState: LoadState?) {
    // Null and every other state give GONE, so the view frees its space.
    visibility = if (loadState == LoadState.DONE) View.VISIBLE else GONE
}

/**
 * Show view only if [loadState] is [LoadState.DONE] or [LoadState.NO_DATA]
 */
fun View.setVisibleWhenNotDoneOrNoData(loadState: LoadState?) {
    visibility = if (loadState == LoadState.DONE || loadState == LoadState.NO_DATA) View.VISIBLE else GONE
}

/**
 * Show view only if [loadState] has data
 */
fun View.setVisibleWhenHasData(loadState: LoadState?) {
    // A null state counts as having no data.
    visibility = if (loadState?.hasData() == true) View.VISIBLE else GONE
}

/**
 * Show view only if [loadState] is [LoadState.LOADING]
 */
fun View.setVisibleWhenLoading(loadState: LoadState?) {
    visibility = if (loadState == LoadState.LOADING) VISIBLE else GONE
}

/**
 * Show view only if [loadState] is [LoadState.DONE] or [LoadState.LOADING]
 */
fun View.setVisibleWhenNotDoneOrLoading(loadState: LoadState?) {
    visibility = if (loadState == LoadState.DONE || loadState == LoadState.LOADING) VISIBLE else GONE
}

/**
 * Show view only if [loadState] is [LoadState.NO_DATA]
 */
fun View.setVisibleWhenNoData(loadState: LoadState?) {
    visibility = if (loadState == LoadState.NO_DATA) View.VISIBLE else GONE
}

/**
 * Show view only if [text] has not null and not blank content
 * Otherwise, hide view.
 */
fun View.setVisibleIfNotBlank(text: String?) {
    // Whitespace-only text such as "  " also hides the view.
    visibility = if (text != null && text.isNotBlank()) VISIBLE else GONE
}

/**
 * Show view only if [isVisible] is true
 * otherwise, hide view.
 */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) VISIBLE else GONE
}

/**
 * Show view only if [isVisible] is true
 * otherwise, make view invisible.
 */
fun View.setVisibleOrHidden(isVisible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = if (isVisible) VISIBLE else View.INVISIBLE
}
