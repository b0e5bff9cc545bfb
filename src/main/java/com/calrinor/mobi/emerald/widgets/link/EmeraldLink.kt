/*
 * Builds a tappable row from the inflated link layout: a title and a trailing icon. The icon's
 * drawable, tint and accessibility label come from styled XML attributes during init, or later
 * from the property setters and resource helpers. Each property reads and writes the bound child
 * views directly; only the tint is also kept in a field. Saved state freezes only this view and
 * carries the children's states inside an EmeraldCustomViewSavedState, so children are restored
 * through that object rather than through the normal hierarchy dispatch.
 */
package com.calrinor.mobi.emerald.widgets.link

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.ImageViewCompat
import androidx.core.content.res.ResourcesCompat as DrawableResolver
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf
import app.ui.withDayNightTheme
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import contentstate.databinding.LinkBinding

/**
 * A row with a title and an optional trailing navigation icon, drawn on a selectable background.
 *
 * Usage:
 *
 * ```xml
 * <com.calrinor.mobi.emerald.widgets.link.EmeraldLink
 *     android:id="@+id/link"
 *     style="@style/Widget.Emerald.Link"
 *     app:navigationIcon="@drawable/icon"
 *     app:navigationIconTint="@color/tint"
 *     app:navigationIconContentDescription="@string/description"
 *     app:title="@string/label" />
 * ```
 *
 * Interactions:
 * - Tap: `binding.link.setOnClickListener { }`
 *
 * Accessibility:
 * - `app:navigationIconContentDescription` only applies to the navigation icon; a blank value
 *   hides the icon from accessibility services.
 */
class EmeraldLink @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defaultResId: Int = ThemeResources.style.Widget_Emerald_Link
) : LinearLayout(context, attrs, defStyleAttr, defaultResId) {
    /**
     * Declared before init because property initializers and init blocks run in declaration order,
     * and applyAttributes needs the child views to exist.
     */
    private val binding = LinkBinding.inflate(LayoutInflater.from(requireEmeraldTheme(context)), this)

    /** Tint applied to the navigation icon; null leaves the current tint untouched. */
    var navigationIconTint: Int? = null
        set(value) {
            field = value
            // A null value is stored but leaves the icon's current tint in place; a non-null ARGB
            // int becomes a single-colour list used for every view state.
            if (value != null) {
                ImageViewCompat.setImageTintList(binding.navigationIcon, ColorStateList.valueOf(value))
            }
        }

    init {
        // XML attributes win, then the theme style named by defStyleAttr, then defaultResId. The
        // array is recycled right after use, so it must not be read afterwards.
        context.withDayNightTheme().obtainStyledAttributes(
            attrs, ThemeResources.styleable.EmeraldLink, defStyleAttr, defaultResId
        ).also { attributes ->
            applyAttributes(attributes)
            attributes.recycle()
        }
        // Runs after the attributes are applied; it replaces any background given in XML with the
        // selectable drawable.
        setupSelectableBackground()
        configureAccessibility()
        clipToPadding = false
        clipChildren = false
    }

    /**
     * Returns the colour at styleableIndex or, when that attribute is absent, the theme data
     * resolved for fallbackAttr. The result is always an Int, so the tint setter always applies a
     * tint during init.
     */
    fun resolveTintColor(attr: TypedArray, styleableIndex: Int, fallbackAttr: Int) = attr.getColor(
        styleableIndex,
        context.theme.resolveAttributeData(fallbackAttr)
    )

    /** The primary title text of the link row. */
    var title: CharSequence
        get() = binding.title.text ?: ""
        set(value) {
            binding.title.text = value
        }

    /** Drawable shown as the trailing navigation icon. */
    var navigationIcon: Drawable?
        get() = binding.navigationIcon.drawable
        set(value) {
            binding.navigationIcon.setImageDrawable(value)
            // A missing navigationIcon attribute gives null here, so the icon's visibility follows
            // whether a drawable is set.
            binding.navigationIcon.showIf { value != null }
        }

    /** Accessibility label for the navigation icon. Leave blank to hide from accessibility services. */
    var navigationIconContentDescription: CharSequence
        get() = binding.navigationIcon.contentDescription ?: ""
        set(value) {
            // Whitespace-only text counts as blank, so the icon is also left out of accessibility
            // in that case.
            binding.navigationIcon.importantForAccessibility =
                if (value.isBlank()) IMPORTANT_FOR_ACCESSIBILITY_NO
                else IMPORTANT_FOR_ACCESSIBILITY_YES
            binding.navigationIcon.contentDescription = value
        }

    fun setTitle(@StringRes textResId: Int) {
        title = resources.getString(textResId)
    }

    fun setNavigationIconResource(@DrawableRes iconResId: Int) {
        // Resolving against the view's theme lets theme attributes inside the drawable take
        // effect.
        navigationIcon = DrawableResolver.getDrawable(resources, iconResId, context.theme)
    }

    fun setNavigationIconTintResource(@ColorRes iconTintResId: Int) {
        navigationIconTint = context.getColor(iconTintResId)
    }

    /**
     * Can be called again with another array. An absent icon resets the icon to null, while an
     * absent title or description leaves the current text unchanged because getString returns
     * null.
     */
    fun applyAttributes(attr: TypedArray) {
        navigationIcon = attr.getDrawable(
            ThemeResources.styleable.EmeraldLink_navigationIcon
        )
        navigationIconTint = resolveTintColor(
            attr,
            ThemeResources.styleable.EmeraldLink_navigationIconTint,
            ThemeResources.attr.emeraldColorN200
        )
        attr.getString(
            ThemeResources.styleable.EmeraldLink_title
        )?.let {
            title = it
        }
        attr.getString(
            ThemeResources.styleable.EmeraldLink_navigationIconContentDescription
        )?.let {
            navigationIconContentDescription = it
        }
    }

    private fun setupSelectableBackground() {
        setBackgroundResource(ThemeResources.drawable.emerald_selectable_item_bgr)
    }

    fun configureAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Children are not frozen or thawed by id. Two links with the same child ids in one
        // hierarchy therefore cannot overwrite each other's entries in the shared container.
        dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state not made by onSaveInstanceState is passed straight to the base class.
        if (state !is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        state.childStates?.let { childStates ->
            restoreChildStates(childStates)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return EmeraldCustomViewSavedState(super.onSaveInstanceState()).also {
            // Child states are collected here because the self-only dispatch above skips them.
            it.childStates = saveChildStates()
        }
    }
}
