/*
 * Shows a Material card holding the inline notification layout. It sets the title from the
 * EmeraldInlineNotification styled attributes when one is given, and restacks the layout
 * vertically when the accessibility scale is XXL or above. Instance state is saved as one unit:
 * the dispatch overrides freeze and thaw only this card, and the card's
 * EmeraldCustomViewSavedState carries the children's states inside it.
 */
package com.calrinor.mobi.emerald.widgets.notification

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.res.use
import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import annotations.CustomViewMarker
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.InlineNotificationBinding

@CustomViewMarker
class EmeraldInlineNotification @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.emeraldInlineNotificationStyle) : MaterialCardView(context, attrs, defStyleAttr) {
    /**
     * Inflated with the context from requireEmeraldTheme and attached straight to this card; it
     * must stay declared above the init block, which reads these views.
     */
    private val binding = InlineNotificationBinding.inflate(LayoutInflater.from(requireEmeraldTheme(context)), this, true)

    /**
     * Has no backing field: it reads and writes the title view, and a null text reads back as an
     * empty string.
     */
    var title: CharSequence
        set(value) { binding.title.text = value }
        get() = binding.title.text ?: ""

    init {
        // The use block recycles the TypedArray once the title has been read.
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldInlineNotification).use {
            readTitleAttribute(it)
        }
        applyLargeScreenLayout()
    }

    private fun applyLargeScreenLayout() {
        // For the XXL size class the title is stacked vertically with a top margin instead of a start margin
        if (context.accessibilityScale().isAtLeast(WindowSizeClass.XXL)) {
            binding.root.orientation = LinearLayout.VERTICAL
            val title = binding.title
            // Only the start margin is cleared and a space_1 top margin added; assigning the
            // params back to the view applies the change.
            with(title.layoutParams as MarginLayoutParams) {
                val spaceOne = resources.getDimensionPixelSize(R.dimen.space_1)
                val currentMarginEnd = marginEnd
                val currentBottomMargin = bottomMargin
                marginStart = 0
                topMargin = spaceOne
                marginEnd = currentMarginEnd
                bottomMargin = currentBottomMargin
                title.layoutParams = this
            }
        }
    }

    private fun readTitleAttribute(typedArray: TypedArray) {
        // When the attribute is absent, the title view keeps the text the layout gave it.
        typedArray.getString(R.styleable.EmeraldInlineNotification_title)?.let { title = it }
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Children are not stored in the shared container under their own IDs; their states travel
        // inside this card's saved state instead.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type, including null, goes straight to the superclass, and a
        // wrapper without child states restores only the card.
        if (state is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state.superState)

            state.childStates?.let {
                restoreChildStates(it)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return EmeraldCustomViewSavedState(superState).apply {
            childStates = saveChildStates()
        }
    }
}
