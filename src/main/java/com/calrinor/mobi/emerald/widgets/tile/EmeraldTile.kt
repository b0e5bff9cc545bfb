/*
 * Shows a card with a title and an icon, whose title color, icon tint and icon background can also
 * be set from XML or code. Property initializers and the init block run top to bottom, so the
 * binding and both color fields exist before attributes are applied, and the focus border replaces
 * the card's foreground last. Saving wraps the card's state together with its children's states.
 */
package com.calrinor.mobi.emerald.widgets.tile

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.core.widget.ImageViewCompat
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.TileBinding
import androidx.core.content.ContextCompat as ContextDrawables
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates

class EmeraldTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {
    private val binding = TileBinding.inflate(LayoutInflater.from(context.requireEmeraldTheme()), this, true)

    /**
     * This null initializer runs before init, so a color applied there stays in the field; placed
     * below init, it would reset the field to null while the view kept the color.
     */
    var titleColor: ColorStateList? = null
        set(value) {
            field = value
            binding.tileTitle.setTextColor(value)
        }

    var iconTint: ColorStateList? = null
        set(value) {
            field = value
            // The tint list applies to the icon's image only; passing null removes the tint.
            ImageViewCompat.setImageTintList(binding.tileIcon, value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldTile).apply {
            applyAttributes(this)
            recycle()
        }
        foreground = ContextDrawables.getDrawable(context, R.drawable.focus_border)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        typedArray.getString(R.styleable.EmeraldTile_title)
            ?.let { title = it }
        typedArray.getColorStateList(R.styleable.EmeraldTile_titleColor)
            ?.let { titleColor = it }
        typedArray.getDrawable(R.styleable.EmeraldTile_icon)
            ?.let { icon = it }
        typedArray.getDrawable(R.styleable.EmeraldTile_iconBackground)
            ?.let { iconBackground = it }
        typedArray.getColorStateList(R.styleable.EmeraldTile_iconTint)
            ?.let { iconTint = it }
    }

    // Child views are saved and restored through this view's own saved state.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    var icon: Drawable?
        get() = binding.tileIcon.drawable
        set(value) = binding.tileIcon.setImageDrawable(value)

    var iconBackground: Drawable?
        get() = binding.tileIcon.background
        set(value) {
            // This is the icon view's own background, so it sits behind the drawable and is not
            // affected by iconTint, which tints only the image.
            binding.tileIcon.background = value
        }

    var title: CharSequence
        get() = binding.tileTitle.text ?: ""
        set(value) {
            binding.tileTitle.text = value
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                // The superclass receives only its own part; a null childStates leaves the
                // children unchanged.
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
