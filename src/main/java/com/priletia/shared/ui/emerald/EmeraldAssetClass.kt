/*
 * Shows a labelled row with a title, subtitle, value and icon, filled first from XML attributes
 * and then by code. The init block reads the EmeraldAssetClass styleable into a Model, inflates
 * the binding, and only then applies the Model through the public setters, since every setter
 * writes to binding views. setClickable ties the row's background and tablet view to clickability.
 */
package com.priletia.shared.ui.emerald

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.calrinor.mobi.emerald.theme.R
import com.priletia.shared.ui.utils.superscriptLastDigit
import app.text.EmeraldAssetClassItemBinding
import sentiment.ChangeSentiment
import contentstate.model.IconSource
import app.ui.applyBackground
import app.ui.resolveAttributeData
import app.ui.withEmeraldTheme

class EmeraldAssetClass @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyle: Int = R.style.Widget_Emerald_Label
) : ConstraintLayout(context, attrs) {

    var subtitle: CharSequence?
        get() = binding.subtitleView.text
        set(value) {
            binding.subtitleView.isVisible = !value.isNullOrBlank()
            binding.subtitleView.text = value
            binding.subtitleView.contentDescription = value
        }

    var value: CharSequence
        get() = binding.valueView.text ?: ""
        set(value) {
            // The shown text goes through superscriptLastDigit, while contentDescription keeps the
            // value as it was passed in.
            binding.valueView.text = value.toString().superscriptLastDigit()
            binding.valueView.contentDescription = value
        }
    var title: CharSequence?
        get() = binding.titleView.text
        set(value) {
            binding.titleView.isVisible = !value.isNullOrBlank()
            binding.titleView.text = value
            binding.titleView.contentDescription = value
        }

    var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            binding.iconView.setImageDrawable(value)
            // Only a null drawable changes visibility: it hides the icon view, and setting a
            // drawable afterwards leaves it hidden.
            if (value == null) binding.iconView.isVisible = false
        }

    var subtitleSentiment: ChangeSentiment = ChangeSentiment.NEUTRAL
        set(value) {
            field = value
            // The default NEUTRAL is stored by the initializer without running this setter, so no
            // text colour is resolved from the theme until the first assignment.
            binding.subtitleView.setTextColor(context.theme.resolveAttributeData(value.attrResId))
        }

    private val binding: EmeraldAssetClassItemBinding

    private var model: Model

    init {
        isFocusable = true

        model = context.theme.obtainStyledAttributes(
            attrs,
            com.priletia.core.resources.R.styleable.EmeraldAssetClass,
            0,
            defStyle
        ).readModel()

        val inflater = LayoutInflater.from(context)
        binding = EmeraldAssetClassItemBinding.inflate(
            inflater.withEmeraldTheme(),
            this,
            true
        )
        bindModel(model)
    }

    /**
     * View.setOnClickListener also calls setClickable(true) on a non-clickable view, so adding a
     * listener switches the row to the selectable look.
     */
    override fun setClickable(clickable: Boolean) {
        binding.tabletView.isVisible = clickable
        applyBackground(
            if (clickable)
                IconSource.DrawableResource(com.priletia.core.resources.R.drawable.surface_selectable_item_background)
            else
                IconSource.ThemeAttribute(R.attr.colorSurface)
        )
        super.setClickable(clickable)
    }

    private fun bindModel(model: Model) {
        title = model.title
        subtitle = model.subtitle
        // Value and icon are set only when their attribute exists, so their setters never get null
        // here, while title and subtitle always run so blank ones are hidden.
        model.value?.let { value = it }
        model.icon?.let { icon = it }
    }

    private fun TypedArray.readModel(): Model {
        // The TypedArray is recycled after all four reads; it must not be read afterwards.
        return Model(
            subtitle = getString(com.priletia.core.resources.R.styleable.EmeraldAssetClass_subtitle),
            title = getString(com.priletia.core.resources.R.styleable.EmeraldAssetClass_title),
            value = getString(com.priletia.core.resources.R.styleable.EmeraldAssetClass_value),
            icon = getDrawable(com.priletia.core.resources.R.styleable.EmeraldAssetClass_icon)
        ).also { recycle() }
    }

    data class Model(
        val subtitle: CharSequence?,
        val title: CharSequence?,
        val value: CharSequence?,
        val icon: Drawable?
    )
}
