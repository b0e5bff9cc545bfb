/*
 * Shows a product card with a title, description, amount, value, icon, optional background image
 * and progress bar, filled from XML attributes at construction and changeable through properties.
 * Each text or drawable setter writes its child view and passes a visibility predicate to showIf,
 * so empty fields can drop out of the layout. Setting the image also recolors all four texts
 * through resolveTextColor, which picks fixed colors over an image and theme colors otherwise.
 * Construction runs the attribute pass, then relaxes line limits for large accessibility scales,
 * then sets the focus border; saved state wraps the card's state together with its children's.
 */
package com.calrinor.mobi.emerald.widgets.tile

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.LayoutInflater
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.ProductTileBinding
import androidx.core.content.ContextCompat as ContextDrawables
import strings.hasDisplayText
import ui.isDarkMode
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf
import app.ui.showIf

class EmeraldProductTile @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {
    /**
     * Declared before init so the attribute pass finds the children already inflated, using an
     * inflater built from the context requireEmeraldTheme returns.
     */
    private val binding = ProductTileBinding.inflate(LayoutInflater.from(context.requireEmeraldTheme()), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.EmeraldProductTile).apply {
            applyAttributes(this)
            recycle()
        }
        disableEllipsisForLargeText()
        foreground = ContextDrawables.getDrawable(context, R.drawable.focus_border)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        typedArray.getString(R.styleable.EmeraldProductTile_title)
            ?.let { title = it }
        typedArray.getString(R.styleable.EmeraldProductTile_description)
            ?.let { description = it }
        typedArray.getString(R.styleable.EmeraldProductTile_amount)
            ?.let { amount = it }
        typedArray.getString(R.styleable.EmeraldProductTile_value)
            ?.let { value = it }
        typedArray.getDrawable(R.styleable.EmeraldProductTile_icon)
            ?.let { icon = it }
        // The image setter is the only place text colors change; if this attribute is missing it
        // never runs, and all four texts keep the colors from the layout.
        typedArray.getDrawable(R.styleable.EmeraldProductTile_image)
            ?.let { image = it }
        // Without either attribute both values are null and the bar stays hidden. If one is given,
        // the other falls back to 0. Max is set before value because ProgressBar clamps progress to
        // the current max. With max 200 and value 150, progress stays 150. In the reverse order
        // under an earlier max of 100, it would store 100.
        val hasProgress = typedArray.hasValue(R.styleable.EmeraldProductTile_progressBarMax) ||
            typedArray.hasValue(R.styleable.EmeraldProductTile_progressBarValue)
        progressBarMax =
            if (hasProgress) typedArray.getInteger(R.styleable.EmeraldProductTile_progressBarMax, 0) else null
        progressBarValue =
            if (hasProgress) typedArray.getInteger(R.styleable.EmeraldProductTile_progressBarValue, 0) else null
    }

    // Text over an image uses a fixed light color; otherwise the given theme attribute is resolved.
    private fun resolveTextColor(hasBackground: Boolean, noBackgroundResId: Int): Int =
        if (hasBackground) {
            when {
                // For example, a tile with an image draws all four texts in neutral_50 in dark
                // mode and in white otherwise.
                context.isDarkMode() -> resources.getColor(R.color.neutral_50, context.theme)
                else -> resources.getColor(R.color.white, context.theme)
            }
        } else {
            val value = TypedValue()
            // resolveRefs is true, so an attribute pointing at a color resource is followed
            // through, and data holds the final color int.
            context.theme.resolveAttribute(noBackgroundResId, value, true)
            value.data
        }

    // Child views are saved and restored through this view's own saved state.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Without this, each child with a layout id would be written into the container by id, and
        // two tiles with the same layout would share those entries.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    var amount: CharSequence
        get() = binding.productTileAmount.text ?: ""
        set(value) {
            // The text is stored even when hasDisplayText rejects it, so the getter returns what
            // was set rather than an empty string.
            binding.productTileAmount.showIf { value.hasDisplayText() }
            binding.productTileAmount.text = value
        }

    var description: CharSequence
        get() = binding.productTileDescription.text ?: ""
        set(value) {
            binding.productTileDescription.showIf { value.hasDisplayText() }
            binding.productTileDescription.text = value
        }

    var icon: Drawable?
        get() = binding.productTileIcon.drawable
        set(value) {
            binding.productTileIcon.setImageDrawable(value)
            binding.productTileIcon.showIf { value != null }
        }

    var image: Drawable?
        get() = binding.productImage.drawable
        set(value) {
            // Computed once so the visibility predicate and all four color lookups agree on
            // whether an image is present.
            val hasImage = value != null
            binding.productImage.setImageDrawable(value)
            binding.productImage.showIf { hasImage }
            binding.productTileTitle.setTextColor(
                resolveTextColor(
                    hasImage,
                    R.attr.emeraldColorG500AlternativeTitle
                )
            )
            binding.productTileDescription.setTextColor(
                resolveTextColor(
                    hasImage,
                    R.attr.emeraldColorN400
                )
            )
            binding.productTileAmount.setTextColor(
                resolveTextColor(
                    hasImage,
                    R.attr.emeraldColorN670
                )
            )
            binding.productTileValue.setTextColor(
                resolveTextColor(
                    hasImage,
                    R.attr.emeraldColorN400
                )
            )
        }

    var progressBarMax: Int?
        get() = binding.progressBar.max
        set(value) {
            // Visibility follows only the latest call, so setting max to null after a value was
            // given hides the bar even though progressBarValue is non-null.
            binding.progressBar.showIf { value != null }
            if (value != null) {
                binding.progressBar.max = value
            }
        }

    var progressBarValue: Int?
        get() = binding.progressBar.progress
        set(value) {
            binding.progressBar.showIf { value != null }
            if (value != null) {
                // ProgressBar clamps this to its range, so a value above the current max is stored
                // as max and a negative one as 0.
                binding.progressBar.progress = value
            }
        }

    var title: CharSequence
        get() = binding.productTileTitle.text ?: ""
        set(value) {
            binding.productTileTitle.text = value
        }

    var value: CharSequence
        get() = binding.productTileValue.text ?: ""
        set(value) {
            binding.productTileValue.showIf { value.hasDisplayText() }
            binding.productTileValue.text = value
        }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                // The superclass receives only the state it saved itself; a null childStates
                // leaves the children as they are.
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

    // At XL accessibility scale and above, title and description wrap instead of being cut off.
    private fun disableEllipsisForLargeText() {
        // Read once at construction, so a later change of scale does not re-run this; below XL the
        // layout's ellipsize and maxLines stay as defined.
        val scale = context.accessibilityScale()
        if (scale.isAtLeast(WindowSizeClass.XL)) {

            binding.productTileTitle.ellipsize = null
            binding.productTileTitle.maxLines = Integer.MAX_VALUE

            binding.productTileDescription.ellipsize = null
            binding.productTileDescription.maxLines = Integer.MAX_VALUE
        }
    }
}
