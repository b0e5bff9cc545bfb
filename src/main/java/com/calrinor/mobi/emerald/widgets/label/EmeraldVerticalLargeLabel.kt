/*
 * Shows an optional icon above or beside a title and a value, depending on the inflated layout,
 * with each part filled in from XML attributes or its setter. Setting the title or value also sets
 * that view's content description to the same text. At an XL accessibility scale or above, the
 * title is reduced to one line with an end ellipsis.
 */
package com.calrinor.mobi.emerald.widgets.label

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.accessibility.WindowSizeClass as AccessibilityScale
import app.accessibility.accessibilityScale
import app.ui.requireEmeraldTheme
import app.ui.showIf
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.VerticalLargeLabelBinding

/**
 * A label with an optional icon, a title and a value.
 */
class EmeraldVerticalLargeLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val binding = VerticalLargeLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * These getters read through to the binding on each access, so they always reflect the
     * inflated children.
     */
    private val imgIcon: ImageView
        get() = binding.imgEmeraldLabelIcon

    private val txtTitle: TextView
        get() = binding.txtEmeraldLabelTitle

    private val txtValue: TextView
        get() = binding.txtEmeraldLabelValue

    var icon: Drawable?
        get() = imgIcon.drawable
        set(value) {
            imgIcon.setImageDrawable(value)
            // Hides the icon view when the drawable is null and shows it otherwise.
            imgIcon.showIf { value != null }
        }

    var iconContentDescription: CharSequence
        get() = imgIcon.contentDescription ?: ""
        set(value) {
            imgIcon.contentDescription = value
        }

    var title: CharSequence
        get() = txtTitle.text ?: ""
        set(value) {
            txtTitle.text = value
            // The title is announced with the same text it displays.
            txtTitle.contentDescription = value
        }

    var value: CharSequence
        get() = txtValue.text ?: ""
        set(value) {
            txtValue.text = value
            // Like the title, the value announces the same text it displays.
            txtValue.contentDescription = value
        }

    init {
        // Called only for its effect, and the returned context is not used.
        context.requireEmeraldTheme()

        // Read without a default style, so only attributes set in XML and the app theme apply.
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldVerticalLargeLabel).apply {
            applyAttributes(this)
            recycle()
        }

        // Single line with ellipsis is only applied at an XL accessibility scale
        if (isLargeScreen()) {
            txtTitle.apply {
                setSingleLine(true)
                ellipsize = TextUtils.TruncateAt.END
            }
        }

        // The row takes part in accessibility, and with clipping turned off the children can draw
        // outside their bounds.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Fetches data from [typedArray] and applies them on the label.
     */
    private fun applyAttributes(typedArray: TypedArray) {
        // Each attribute is applied only when present, so missing ones keep the inflated layout's
        // defaults.
        typedArray.getString(R.styleable.EmeraldVerticalLargeLabel_title)?.let { title = it }
        typedArray.getString(R.styleable.EmeraldVerticalLargeLabel_value)?.let { value = it }

        // With no icon attribute the setter is never called, so the icon view keeps the visibility
        // it was given in the layout.
        typedArray.getDrawable(R.styleable.EmeraldVerticalLargeLabel_icon)?.let { icon = it }
        typedArray.getString(R.styleable.EmeraldVerticalLargeLabel_iconContentDescription)?.let {
            iconContentDescription = it
        }
    }

    /**
     * Whether the accessibility scale is at least XL.
     */
    private fun isLargeScreen() = context.accessibilityScale().isAtLeast(AccessibilityScale.XL)
}
