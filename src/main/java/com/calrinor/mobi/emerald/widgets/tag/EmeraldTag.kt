/*
 * A small tag view with an optional icon and a text that doubles as the content description, drawn
 * over a rounded shape filled from a theme colour. Attributes are read against a default style
 * resource, so XML that omits them still gets the style's values. The background is built in code
 * after the attributes are applied, and child view state is saved inside this view's own saved
 * state.
 */
package com.calrinor.mobi.emerald.widgets.tag

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import contentstate.databinding.TagBinding
import contentstate.model.Dimension

class EmeraldTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = ThemeResources.style.Widget_Emerald_Tag,
) : ConstraintLayout(context, attrs, 0, defStyleRes) {

    private val binding: TagBinding =
        TagBinding.inflate(LayoutInflater.from(context.requireEmeraldTheme()), this)

    var icon: Drawable?
        get() = binding.tagIcon.drawable
        set(value) {
            binding.tagIcon.setImageDrawable(value)
            // Visibility tracks whether a drawable was given.
            binding.tagIcon.showIf { value != null }
        }

    var text: CharSequence?
        get() = binding.tagText.text
        set(value) {
            binding.tagText.text = value
            // Keeps the accessibility text in step with the visible text.
            contentDescription = value
        }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            ThemeResources.styleable.EmeraldTag,
            0,
            defStyleRes
        )
        applyAttributes(typedArray)
        typedArray.recycle()
        applyBackground()
    }

    private fun applyAttributes(typedArray: TypedArray) {
        // Both are assigned even when null, which clears the icon, the text and the description
        // when neither the XML nor the default style sets them.
        icon = typedArray.getDrawable(ThemeResources.styleable.EmeraldTag_icon)
        text = typedArray.getText(ThemeResources.styleable.EmeraldTag_text)
    }

    fun applyBackground() {
        // Every corner gets the same radius: the space_0_5 dimension resolved to pixels for the
        // current resources.
        val emeraldTagBackground = ShapeAppearanceModel.builder()
            .setAllCorners(0, Dimension.Resource(ThemeResources.dimen.space_0_5).resolve(resources).toFloat())
            .build()
        val drawable = MaterialShapeDrawable().apply {
            shapeAppearanceModel = emeraldTagBackground
            // The fill colour is read from the theme attribute at call time, so calling this again
            // rebuilds the drawable from the current theme value and replaces the background.
            setFillColor(
                ColorStateList.valueOf(
                    context.theme.resolveAttributeData(
                        ThemeResources.attr.emeraldTagBackgroundColor
                    )
                )
            )
        }
        background = drawable
    }

    // Child view states are kept inside this view's own saved state instead.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return EmeraldCustomViewSavedState(superState).also { savedState ->
            savedState.childStates = saveChildStates()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                super.onRestoreInstanceState(state.superState)
                state.childStates?.let { restoreChildStates(it) }
            }
            else -> super.onRestoreInstanceState(state)
        }
    }
}
