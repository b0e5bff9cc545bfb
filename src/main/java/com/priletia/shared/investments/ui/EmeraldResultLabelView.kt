/*
 * A compound view that shows a title, a value announced as signed currency, and an optional change
 * value whose color and arrow follow a sentiment. On construction it reads the styled attributes
 * into a Model, inflates its child layout into itself, installs an accessibility delegate on the
 * container, and then pushes the Model through bindModel. bindModel passes each non-null field to
 * the matching property setter, and those setters write straight to the bound child views. The
 * binding must exist before any setter runs, which is why bindModel comes last in init.
 */
package com.priletia.shared.investments.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isVisible
import app.investments.binding.ResultsLabelBinding
import androidx.core.content.ContextCompat
import app.ui.dialog.MoneyFormatter
import sentiment.ChangeSentiment
import app.ui.focus.setDrawablesKeepingExisting
import app.ui.resolveAttributeData
import app.ui.withEmeraldTheme
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.priletia.core.resources.R as ResourceIds

class EmeraldResultLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = ThemeResources.style.Widget_Emerald_Label,
) : ConstraintLayout(context, attrs) {

    /**
     * The initializer assigns the backing field without calling the setter, so no restyling
     * happens before the binding exists. Any later assignment restyles the change value at once.
     */
    var changeValueSentiment: ChangeSentiment = ChangeSentiment.NEUTRAL
        set(value) {
            field = value
            applyChangeValueSentiment(value)
        }

    private lateinit var labelModel: Model

    private lateinit var binding: ResultsLabelBinding

    /**
     * The sentiment's theme attribute is resolved to a color. POSITIVE or NEGATIVE picks an arrow
     * drawable, which is loaded and tinted with that color; NEUTRAL makes the safe-call chain
     * yield null. Because the last step is also rather than ?.also, the text color is still
     * applied for NEUTRAL, and null is passed as the start drawable.
     */
    private fun applyChangeValueSentiment(sentiment: ChangeSentiment) {
        val theme = context.theme

        val color = theme.resolveAttributeData(sentiment.attrResId)

        when (sentiment) {
            ChangeSentiment.POSITIVE -> ThemeResources.drawable.sy_arrow_stockup
            ChangeSentiment.NEGATIVE -> ThemeResources.drawable.sy_arrow_stockdown
            ChangeSentiment.NEUTRAL -> null
        }?.let {
            ContextCompat.getDrawable(context, it)
        }?.apply {
            DrawableCompat.setTint(this, color)
        }.also {
            with(binding.changeValue) {
                setTextColor(color)
                setDrawablesKeepingExisting(start = it)
            }
        }
    }

    init {
        with(context) {
            // defStyleAttr is 0, so defaults come only from the defStyle resource. The TypedArray
            // is recycled inside readModel and must not be used after that call.
            val attributes = theme.obtainStyledAttributes(
                attrs,
                ResourceIds.styleable.EmeraldResultLabel,
                0,
                defStyle,
            )

            labelModel = attributes.readModel()

            // attachToParent is true, so the inflated views become children of this layout.
            binding = ResultsLabelBinding.inflate(
                LayoutInflater.from(this).withEmeraldTheme(), this@EmeraldResultLabelView,
                true,
            )

            binding.container.isFocusable = true
            // Announces the formatted value, followed by the change value when it is shown.
            binding.container.accessibilityDelegate =
                object : View.AccessibilityDelegate() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfo,
                    ) {
                        // The text is set before calling super. It is the value formatted by
                        // formatSignedCurrency, followed by a space and the change text, but only
                        // while the change view is visible.
                        info.text =
                            buildString {
                                append(
                                    MoneyFormatter.formatSignedCurrency(
                                        binding.value.text.toString(),
                                    ),
                                )
                                if (binding.changeValue.isVisible) {
                                    append(" ${binding.changeValue.text}")
                                }
                            }
                        super.onInitializeAccessibilityNodeInfo(host, info)
                    }
                }
        }
        bindModel(labelModel)
    }

    /**
     * Clicks go to the change icon and the container; this layout itself never receives the
     * listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.changeIcon.setOnClickListener(l)
        binding.container.setOnClickListener(l)
    }

    fun setTitleOnClickListener(listener: OnClickListener) {
        binding.label.setOnClickListener(listener)
    }

    private fun TypedArray.readModel() =
        Model(
            title = getString(ResourceIds.styleable.EmeraldResultLabel_title),
            value = getString(ResourceIds.styleable.EmeraldResultLabel_value),
            icon = getDrawable(ResourceIds.styleable.EmeraldResultLabel_icon),
            valueStyle = getResourceId(
                ResourceIds.styleable.EmeraldResultLabel_valueStyle,
                ThemeResources.style.TextAppearance_Emerald_H5_Numerals,
            ),
            valueColor = getColor(
                ResourceIds.styleable.EmeraldResultLabel_valueColor,
                resources.getColor(ResourceIds.color.neutrals_670, context.theme),
            ),
            changeValue = getString(ResourceIds.styleable.EmeraldResultLabel_changeValue),
            changeValueSentiment = ChangeSentiment.entries[getInt(ResourceIds.styleable.EmeraldResultLabel_changeState, changeValueSentiment.ordinal)],
            iconEnd = getDrawable(ResourceIds.styleable.EmeraldResultLabel_iconEnd),
        ).also {
            recycle()
        }

    /**
     * Returns an empty string when the label has no text. The setter mirrors the text into
     * contentDescription.
     */
    var title: CharSequence
        get() = binding.label.text ?: ""
        set(value) {
            binding.label.text = value

            binding.label.contentDescription = value
        }

    var value: CharSequence
        get() = binding.value.text ?: ""
        set(value) {
            binding.value.text = value

            binding.value.contentDescription = value
        }

    var valueColor: Int
        get() = binding.value.currentTextColor
        set(value) {
            binding.value.setTextColor(value)
        }

    /**
     * The getter reads the style captured from XML, not the last value set. readModel always
     * supplies a default, so the H5 fallback is not reached from init.
     */
    var valueStyle: Int
        get() = labelModel.valueStyle ?: ThemeResources.style.TextAppearance_Emerald_H5
        set(value) {
            binding.value.setTextAppearance(value)
        }

    var changeValue: CharSequence?
        get() = binding.changeValue.text
        set(value) {
            // A null value hides the view. bindModel only passes non-null values, so with no XML
            // change value, visibility stays as the layout defines it.
            binding.changeValue.isVisible = value != null
            binding.changeValue.text = value

            binding.changeValue.contentDescription = value
        }

    var icon: Drawable?
        get() = binding.label.compoundDrawablesRelative[2]
        set(value) {
            binding.label.setDrawablesKeepingExisting(end = value)
        }

    var iconEnd: Drawable?
        get() = binding.changeIcon.drawable
        set(value) {
            // A null value only makes the container non-clickable; any drawable already in the
            // icon view stays.
            if (value != null) {
                binding.container.isClickable = true
                binding.changeIcon.setImageDrawable(value)
            } else {
                binding.container.isClickable = false
            }
        }

    /**
     * A null field means leave the property as it is, so a Model cannot clear a title, icon or
     * change value.
     */
    fun bindModel(model: Model) {
        model.title?.let { title = it }
        model.value?.let { value = it }
        model.icon?.let { icon = it }
        model.valueColor?.let { valueColor = it }
        model.valueStyle?.let { valueStyle = it }
        model.changeValue?.let { changeValue = it }
        model.changeValueSentiment?.let { changeValueSentiment = it }
        model.iconEnd?.let { iconEnd = it }
    }

    /**
     * Each nullable field is skipped by bindModel when null.
     */
    data class Model(
        val title: CharSequence?,
        val value: CharSequence?,
        @StyleRes val valueStyle: Int?,
        @ColorInt val valueColor: Int?,
        val icon: Drawable?,
        val changeValue: CharSequence?,
        val changeValueSentiment: ChangeSentiment?,
        val iconEnd: Drawable?,
    )
}
