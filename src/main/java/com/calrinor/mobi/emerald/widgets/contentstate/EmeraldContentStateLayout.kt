/*
 * setContentState is the only writer of contentState and stateView. Each call removes the previous
 * state view, shows or hides the layout's own children, and adds at most one new view at the end
 * of the vertical stack.
 */
package com.calrinor.mobi.emerald.widgets.contentstate

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import app.ui.setEmeraldButtonSpec
import app.ui.setEmeraldText
import com.google.android.material.button.MaterialButton

/**
 * The container the content-state screens put their content in. Its own children are the success
 * content; any other state hides them and shows, in their place, a spinner (Loading) or the
 * state's title, subtitle and primary button (Empty, Error).
 */
class EmeraldContentStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /**
     * The default is Success, so the children are visible before any state is set.
     */
    var contentState: ContentState = ContentState.Success()
        private set

    private var stateView: View? = null

    fun setContentState(state: ContentState) {
        contentState = state
        // The old state view is removed first, so the loop below touches only the layout's own
        // children and at most one state view is ever attached.
        stateView?.let { removeView(it) }
        val success = state is ContentState.Success ||
            state is ContentState.SuccessWithView ||
            state is ContentState.SuccessWithLayoutId
        // Only the three Success variants keep the children visible. For example, Loading hides
        // every child and adds a spinner in their place.
        for (i in 0 until childCount) getChildAt(i).visibility = if (success) VISIBLE else GONE
        stateView = when (state) {
            is ContentState.Loading -> ProgressBar(context)
            is ContentState.Empty -> messageView(state.titleSpec.text, state.subtitleSpec.text)
            is ContentState.Error -> messageView(state.titleSpec.text, state.subtitleSpec.text).apply {
                // If the primary button is not actionable, Error shows only its title and
                // subtitle, as Empty does.
                if (state.buttonSpecPrimary.isActionable) {
                    addView(MaterialButton(context).apply { setEmeraldButtonSpec(state.buttonSpecPrimary) })
                }
            }
            else -> null
        }
        // The state view is appended after the hidden children. For success states it is null, so
        // nothing is added.
        stateView?.let { addView(it) }
    }

    private fun messageView(title: contentstate.model.TextSpec, subtitle: contentstate.model.TextSpec) =
        LinearLayout(context).apply {
            orientation = VERTICAL
            addView(TextView(context).apply { setEmeraldText(title) })
            addView(TextView(context).apply { setEmeraldText(subtitle) })
        }
}
