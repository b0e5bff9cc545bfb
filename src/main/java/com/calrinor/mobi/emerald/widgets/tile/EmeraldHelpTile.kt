/*
 * Shows a card with an icon and a title, taken from XML attributes at construction or set later
 * through properties that write straight into the inflated child views. The binding is created
 * before init, so the attribute pass can already reach the children. Saving wraps the card's own
 * state together with its children's states, and restoring unwraps it the same way.
 */
package com.calrinor.mobi.emerald.widgets.tile

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.HelpTileBinding
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates

class EmeraldHelpTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this card; the
     * inflater uses the context that requireEmeraldTheme returns.
     */
    private val binding = HelpTileBinding.inflate(LayoutInflater.from(context.requireEmeraldTheme()), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldHelpTile).apply {
            applyAttributes(this)
            recycle()
        }
        foreground = ContextDrawables.getDrawable(context, R.drawable.focus_border)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        // A missing attribute or a null attrs gives null here, so the matching property keeps the
        // layout's value.
        typedArray.getString(R.styleable.EmeraldHelpTile_title)
            ?.let { title = it }
        typedArray.getDrawable(R.styleable.EmeraldHelpTile_icon)
            ?.let { icon = it }
    }

    // Child views are saved and restored through this view's own saved state.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Skipping the default dispatch keeps children, whose ids repeat in every tile, out of the
        // shared container where one tile would overwrite another.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    var icon: Drawable?
        get() = binding.helpIcon.drawable
        set(value) = binding.helpIcon.setImageDrawable(value)

    var title: CharSequence
        get() = binding.faqTileTitle.text ?: ""
        set(value) {
            binding.faqTileTitle.text = value
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                // The superclass gets back only the state it produced, never the wrapper.
                super.onRestoreInstanceState(state.superState)
                state.childStates?.let { restoreChildStates(it) }
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable =
        EmeraldCustomViewSavedState(super.onSaveInstanceState()).also {
            it.childStates = saveChildStates()
        }
}
