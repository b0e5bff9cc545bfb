/*
 * Shows a card-style button made of a title and an icon, inflated from a binding into this
 * MaterialCardView, with a focus border drawn as its foreground. Styled attributes are read once
 * at construction and applied through the same properties that code can set later. The dispatch
 * overrides stop the framework from saving the children one by one. Instead, onSaveInstanceState
 * wraps the card's own state together with the children's states from saveChildStates, and
 * onRestoreInstanceState unpacks both.
 */
package com.calrinor.mobi.emerald.widgets.button

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.AddProductButtonBinding

class EmeraldAddProductButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    MaterialCardView(context, attrs) {

    /**
     * Attached to this card on inflation, and initialized before init so that applyAttributes can
     * write into its views.
     */
    private val binding: AddProductButtonBinding = AddProductButtonBinding.inflate(
        LayoutInflater.from(context.requireEmeraldTheme()),
        this,
        true
    )

    /**
     * Declared before init on purpose: initializers run in declaration order, so below init its
     * null initializer would run after applyAttributes and clear the stored value, though the text
     * color already applied would stay.
     */
    var titleColor: ColorStateList? = null
        set(value) {
            field = value
            binding.title.setTextColor(value)
        }

    var iconTint: ColorStateList? = null
        set(value) {
            field = value
            ImageViewCompat.setImageTintList(binding.icon, value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldAddProductButton)
            .also(::applyAttributes)
            .recycle()

        foreground = ContextDrawables.getDrawable(context, R.drawable.focus_border)
    }

    private fun applyAttributes(ta: TypedArray) {
        // Each attribute is applied only when present; a missing one returns null and leaves the
        // inflated layout's value untouched.
        ta.getString(R.styleable.EmeraldAddProductButton_title)?.let { title = it }
        ta.getColorStateList(R.styleable.EmeraldAddProductButton_titleColor)?.let { titleColor = it }
        ta.getDrawable(R.styleable.EmeraldAddProductButton_icon)?.let { icon = it }
        ta.getDrawable(R.styleable.EmeraldAddProductButton_iconBackground)?.let { iconBackground = it }
        ta.getColorStateList(R.styleable.EmeraldAddProductButton_iconTint)?.let { iconTint = it }
    }

    /**
     * Only this view's own state is restored here; the children's states travel inside
     * [EmeraldCustomViewSavedState].
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) =
        dispatchThawSelfOnly(container)

    /**
     * Only this view's own state is saved here; the children's states travel inside
     * [EmeraldCustomViewSavedState].
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) =
        dispatchFreezeSelfOnly(container)

    var title: CharSequence
        get() = binding.title.text ?: ""
        set(value) {
            binding.title.text = value
        }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
        }

    var iconBackground: Drawable?
        get() = binding.icon.background
        set(value) {
            binding.icon.background = value
        }

    override fun onSaveInstanceState(): Parcelable = EmeraldCustomViewSavedState(
        super.onSaveInstanceState()
    ).also {
        it.childStates = saveChildStates()
    }

    override fun onRestoreInstanceState(state: Parcelable?) = when (state) {
        is EmeraldCustomViewSavedState -> {
            super.onRestoreInstanceState(state.superState)
            // Falls back to Unit when no child states were saved, so this branch still yields a
            // value.
            state.childStates?.let { restoreChildStates(it) } ?: Unit
        }
        else -> {
            super.onRestoreInstanceState(state)
        }
    }
}
