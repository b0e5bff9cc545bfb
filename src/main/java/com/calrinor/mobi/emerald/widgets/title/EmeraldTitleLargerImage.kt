/*
 * Shows a large image with a title and an optional tinted navigation icon, using views inflated
 * from a layout into this frame. Child views are looked up by id on each access rather than held
 * in fields. The constructor checks the theme, inflates, applies the styled attributes through the
 * property setters, and then calls initialize. That step sets accessibility, clickability and
 * background, syncs the navigation icon, and adjusts the title constraints for the XL scale and
 * for a missing image. State saving mirrors the other title view, but only the child states are
 * saved.
 */
package com.calrinor.mobi.emerald.widgets.title

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import kotlin.math.roundToInt
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf

class EmeraldTitleLargerImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defaultStyleRes: Int = R.style.Widget_Emerald_TitleLargerImage,
) : FrameLayout(context, attrs, defStyleAttr, defaultStyleRes) {

    /**
     * Changing the image later does not update the image visibility or the title constraints. Only
     * setupTitleImageLayout, run from applyResponsiveLayout, does that.
     */
    var image: Drawable? = null
        set(value) {
            field = value
            imageView.setImageDrawable(value)
        }

    /**
     * Assigning null hides the icon view through updateNavigationIcon.
     */
    var navigationIcon: Drawable? = null
        set(value) {
            field = value
            updateNavigationIcon()
        }

    var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
        }

    @get:ColorInt
    var navigationIconTint: Int? = null
        set(value) {
            field = value
            value?.let {
                // The view is looked up again on every assignment, so this only works after the
                // layout is inflated in init.
                val navigationIconView: ImageView = findViewById(R.id.emerald_image_title_icon)
                ImageViewCompat.setImageTintList(navigationIconView, ColorStateList.valueOf(it))
            }
        }

    var navigationIconContentDescription: CharSequence
        get() = findViewById<ImageView>(R.id.emerald_image_title_icon).contentDescription ?: ""
        set(value) {
            findViewById<ImageView>(R.id.emerald_image_title_icon).contentDescription = value
        }

    val imageView: AppCompatImageView
        get() = findViewById(R.id.emerald_image_title_imageview)

    private val titleTextView: TextView
        get() = findViewById(R.id.emerald_image_title_title)

    init {
        context.requireEmeraldTheme()
        // Inflation comes before the attributes are applied, because every setter looks up child
        // views by id.
        inflate(context, R.layout.emerald_image_title, this)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.EmeraldTitleLargerImage,
            defStyleAttr,
            defaultStyleRes,
        ).also { styledAttributes ->
            applyAttributes(styledAttributes)
            styledAttributes.recycle()
        }
        // Runs after the attributes, so the image check in applyResponsiveLayout sees the image
        // from XML.
        initialize()
    }

    fun initialize() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        isClickable = true
        applyBackground()
        updateNavigationIcon()
        applyResponsiveLayout()
    }

    /**
     * Applies responsive constraint adjustments based on the current
     * accessibility scale. At higher accessibility scales, the title is
     * constrained to be placed below the image view instead of to its side.
     */
    fun applyResponsiveLayout() {
        // The XL adjustment runs before the image check, so a missing image can still change the
        // title's top anchor and margins afterwards.
        if (context.accessibilityScale().isAtLeast(WindowSizeClass.XL)) {
            applyXlTitleLayout()
        }
        setupTitleImageLayout(hasTitleImage = image != null)
    }

    private fun setupTitleImageLayout(hasTitleImage: Boolean) {
        imageView.showIf { hasTitleImage }
        if (!hasTitleImage) {
            // The cast requires the title's parent in the inflated layout to be a
            // ConstraintLayout.
            val constraintLayoutParams: ConstraintLayout.LayoutParams =
                titleTextView.layoutParams as ConstraintLayout.LayoutParams
            with(constraintLayoutParams) {
                topToTop = ConstraintSet.PARENT_ID
                // Dimensions are rounded to whole pixels, so 12.5 becomes 13.
                topMargin = resources.getDimension(R.dimen.space_3).roundToInt()
                leftMargin = resources.getDimension(R.dimen.space_2).roundToInt()
            }
            // The params are assigned back so the changed constraints take effect.
            titleTextView.layoutParams = constraintLayoutParams
        }
    }

    /**
     * At extra-large accessibility scale (XL), the title's layout params are adjusted
     * so the title moves below the image view instead of staying beside it.
     */
    fun applyXlTitleLayout() {
        val constraintLayoutParams: ConstraintLayout.LayoutParams =
            titleTextView.layoutParams as ConstraintLayout.LayoutParams
        with(constraintLayoutParams) {
            // The beside-the-image anchors are removed before the below-the-image anchors are set,
            // so the two placements are not combined.
            startToEnd = ConstraintSet.UNSET
            topToTop = ConstraintSet.UNSET
            startToStart = ConstraintSet.PARENT_ID
            topToBottom = R.id.emerald_image_title_imageview
            topMargin = resources.getDimension(R.dimen.space_1).roundToInt()
            leftMargin = resources.getDimension(R.dimen.space_1_5).roundToInt()
        }
        titleTextView.layoutParams = constraintLayoutParams
    }

    fun applyAttributes(typedArray: TypedArray) {
        // A missing image attribute leaves the current image unchanged instead of clearing it.
        typedArray.getDrawable(R.styleable.EmeraldTitleLargerImage_image)?.let { image = it }
        navigationIcon =
            typedArray.getDrawable(R.styleable.EmeraldTitleLargerImage_navigationIcon)
        // When no tint is given, the emeraldColorG500 theme color is used.
        navigationIconTint = typedArray.getColor(
            R.styleable.EmeraldTitleLargerImage_navigationIconTint,
            context.theme.resolveAttributeData(R.attr.emeraldColorG500),
        )
        typedArray.getString(
            R.styleable.EmeraldTitleLargerImage_navigationIconContentDescription
        )?.let { navigationIconContentDescription = it }
        title = typedArray.getString(R.styleable.EmeraldTitleLargerImage_title)
    }

    fun applyBackground() {
        // The background color is resolved from colorSurface in the current theme each time this
        // runs.
        setBackgroundColor(context.theme.resolveAttributeData(R.attr.colorSurface))
    }

    fun updateNavigationIcon() {
        val navigationIconImageView = findViewById<ImageView>(R.id.emerald_image_title_icon)
        navigationIconImageView.setImageDrawable(navigationIcon)
        // The icon view is shown only when a drawable is set.
        navigationIconImageView.showIf { navigationIcon != null }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Only the children's states are added to the superclass state, because dispatchFreezeSelfOnly
     * skips them.
     */
    override fun onSaveInstanceState(): Parcelable {
        return EmeraldCustomViewSavedState(super.onSaveInstanceState()).apply {
            // Children are saved here since dispatchFreezeSelfOnly() skips them
            childStates = saveChildStates()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            // Children are restored here since dispatchThawSelfOnly() skips them
            state.childStates?.let { restoreChildStates(it) }
        } else super.onRestoreInstanceState(state)
    }
}
