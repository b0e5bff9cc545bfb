/*
 * Shows a header row with a title, an optional subtitle, an optional value line, a leading icon, a
 * navigation icon that can carry a badge, and an identifier icon. The constructor inflates the
 * children, pushes the styled attributes through the same public setters callers use, and, at the
 * XL accessibility scale, rewires the constraints so the subtitle container sits between the icon
 * and the value text. Every title or subtitle change rebuilds the subtitle container's content
 * description from both texts. Child view state is saved and restored by this view itself rather
 * than by the normal dispatch. The badge goes into the saved extras and is restored after the
 * children, because it depends on the navigation icon.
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
import android.view.LayoutInflater
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.widget.ImageViewCompat
import com.calrinor.mobi.emerald.badge.BadgeState
import com.calrinor.mobi.emerald.badge.addBadge
import com.calrinor.mobi.emerald.badge.removeBadge
import com.calrinor.mobi.emerald.badge.toBadgeState
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.TitleBinding
import androidx.core.content.res.ResourcesCompat as DrawableResolver
import kotlin.math.roundToInt
import app.ui.hide
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.hideIf
import app.ui.setTint
import app.ui.show

class EmeraldTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defaultStyleRes: Int = R.style.Widget_Emerald_Title,
) :
    ConstraintLayout(context, attrs) {
    /**
     * Declared before init, so the child views exist when applyFromTypedArray runs the property
     * setters.
     */
    private val binding = TitleBinding.inflate(
        LayoutInflater.from(context.requireEmeraldTheme()),
        this
    )

    /** Sets the badge while retaining the [navigationIcon], change the [navigationIcon] first
     * before setting the [badge]. */
    var badge: BadgeState = BadgeState.None
        set(value) {
            // The value is stored even when no navigation icon is set, so it is still saved, but
            // nothing is drawn. A later navigationIcon assignment does not re-apply it.
            field = value
            val drawable = navigationIcon ?: return
            when (value) {
                is BadgeState.None -> binding.titleNavigationIcon.removeBadge()
                is BadgeState.Numberless -> binding.titleNavigationIcon.addBadge(false)
                is BadgeState.Number -> binding.titleNavigationIcon.addBadge(false) {
                    number = value.number
                    // The badge offsets scale with the icon's intrinsic size. For a 24x24
                    // drawable, horizontal is round(6.0) = 6 and vertical is round(4.8) = 5.
                    horizontalOffset = (drawable.intrinsicWidth * 0.25f).roundToInt()
                    verticalOffset = (drawable.intrinsicHeight * 0.2f).roundToInt()
                }
            }
        }

    /**
     * A null value only updates the field and leaves any tint already on the icon in place.
     */
    @get:ColorInt
    var navigationIconTint: Int? = null
        set(value) {
            field = value
            value?.let { ImageViewCompat.setImageTintList(binding.titleNavigationIcon, ColorStateList.valueOf(it)) }
        }

    init {
        initWidgetAccessibility()
        // The styled values come from the XML attrs, then defStyleAttr, then defaultStyleRes. The
        // TypedArray is recycled once its values have been copied into the properties.
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmeraldTitle,
            defStyleAttr,
            defaultStyleRes
        ).also { styled ->
            applyFromTypedArray(styled)
            styled.recycle()
        }

        // Both are turned off so children can draw past this view's padding and past their own
        // bounds.
        clipToPadding = false
        clipChildren = false

        // This branch only changes the constraints. At smaller scales the inflated layout's
        // constraints stay as they are.
        if (context.accessibilityScale().isAtLeast(WindowSizeClass.XL)) {
            val spacing1 = resources.getDimensionPixelSize(R.dimen.space_1)
            val spacing2 = resources.getDimensionPixelSize(R.dimen.space_2)
            val spacing3 = resources.getDimensionPixelSize(R.dimen.space_3)

            ConstraintSet().apply {
                // Start from current constraints so other relations are preserved,
                // only add the new constraints.
                clone(this@EmeraldTitle)

                // Each side is cleared before it is reconnected, so the old anchor on that side is
                // dropped rather than combined with the new one.
                clear(R.id.container_emerald_subtitle, ConstraintSet.TOP)
                connect(
                    R.id.container_emerald_subtitle,
                    ConstraintSet.TOP,
                    R.id.img_emerald_title_icon,
                    ConstraintSet.BOTTOM,
                    spacing1,
                )
                // This overrides the spacing1 margin that connect just set, so the effective top
                // margin is spacing3.
                setMargin(R.id.container_emerald_subtitle, ConstraintSet.TOP, spacing3)

                clear(R.id.container_emerald_subtitle, ConstraintSet.START)
                connect(
                    R.id.container_emerald_subtitle,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    spacing2,
                )

                // The subtitle bottom is anchored to the value text's top, which stacks icon,
                // subtitle and value vertically.
                clear(R.id.container_emerald_subtitle, ConstraintSet.BOTTOM)
                connect(
                    R.id.container_emerald_subtitle,
                    ConstraintSet.BOTTOM,
                    R.id.txt_emerald_title_value,
                    ConstraintSet.TOP,
                    0,
                )
                // As with the top, this replaces the 0 margin given to connect with spacing3.
                setMargin(R.id.container_emerald_subtitle, ConstraintSet.BOTTOM, spacing3)

                clear(R.id.container_emerald_subtitle, ConstraintSet.END)
                connect(
                    R.id.container_emerald_subtitle,
                    ConstraintSet.END,
                    R.id.img_emerald_title_navigation_icon_wrapper,
                    ConstraintSet.START,
                    spacing1
                )

                // The value text's start constraint is cleared and not reconnected here.
                clear(R.id.txt_emerald_title_value, ConstraintSet.START)
                clear(R.id.txt_emerald_title_value, ConstraintSet.TOP)
                connect(
                    R.id.txt_emerald_title_value,
                    ConstraintSet.TOP,
                    R.id.container_emerald_subtitle,
                    ConstraintSet.BOTTOM,
                )
                // The value text becomes the last item, pinned to the parent bottom with a
                // spacing3 margin.
                connect(
                    R.id.txt_emerald_title_value,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    spacing3,
                )

                // Writes the edited set back, replacing this layout's constraints on its children.
                applyTo(this@EmeraldTitle)
            }
        }

        // Runs even when no title attribute was set, so the description exists from the start.
        updateContainerContentDescription()
    }

    fun setTitle(@StringRes textResId: Int) {
        title = resources.getString(textResId)
    }

    /**
     * Returns an empty string when the text view holds null.
     */
    var title: CharSequence
        get() = binding.titleText.text ?: ""
        set(value) {
            binding.titleText.text = value
            updateContainerContentDescription()
        }

    fun setValue(@StringRes value: Int) {
        this.value = resources.getString(value)
    }

    var value: CharSequence?
        get() = binding.titleValueText.text
        set(value) {
            binding.titleValueText.text = value
            // A null or blank value hides the value line instead of showing an empty row.
            binding.titleValueText.hideIf { value.isNullOrBlank() }
        }

    fun setSubtitle(@StringRes subtitle: Int) {
        this.subtitle = resources.getString(subtitle)
    }

    var subtitle: CharSequence?
        get() = binding.subtitleText.text
        set(value) {
            binding.subtitleText.text = value
            binding.subtitleText.hideIf { value.isNullOrBlank() }
            // Called after the text changes, so the description uses the new subtitle.
            updateContainerContentDescription()
        }

    var icon: Drawable?
        get() = binding.titleIcon.drawable
        set(value) {
            binding.titleIcon.setImageDrawable(value)
            // The tint is only applied when there is a drawable. A null drawable just hides the
            // icon.
            if (value != null) {
                binding.titleIcon.setTint()
                binding.titleIcon.show()
            } else {
                binding.titleIcon.hide()
            }
        }

    fun setIconResource(@DrawableRes icon: Int) {
        this.icon = DrawableResolver.getDrawable(resources, icon, context.theme)
    }

    var navigationIcon: Drawable?
        get() = binding.titleNavigationIcon.drawable
        set(value) {
            // Visibility is toggled on the wrapper rather than the image, so the badge area
            // appears and disappears with it. The current badge is not re-applied here.
            binding.titleNavigationIcon.setImageDrawable(value)
            if (value != null) {
                binding.titleNavigationIcon.setTint()
                binding.titleNavigationIconWrapper.show()
            } else {
                binding.titleNavigationIconWrapper.hide()
            }
        }

    fun setNavigationIconResource(@DrawableRes navigationIcon: Int) {
        this.navigationIcon = DrawableResolver.getDrawable(resources, navigationIcon, context.theme)
    }

    var navigationIconContentDescription: CharSequence
        get() = binding.titleNavigationIcon.contentDescription ?: ""
        set(value) {
            // A blank description takes the icon out of the accessibility tree instead of
            // announcing an empty label.
            binding.titleNavigationIcon.setImportantForAccessibility(
                if (value.isBlank()) IMPORTANT_FOR_ACCESSIBILITY_NO else IMPORTANT_FOR_ACCESSIBILITY_YES
            )
            binding.titleNavigationIcon.contentDescription = value
        }

    fun setNavigationIconTintResource(@ColorRes navigationIconTint: Int) {
        this.navigationIconTint = context.getColor(navigationIconTint)
    }

    fun setEdentifierIconVisible(visible: Boolean) {
        binding.titleIdentifier.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Updates content description to match [title] and [subtitle].
     */
    fun updateContainerContentDescription() {
        // Joins the title and subtitle with ". ", so "Balance" and "Savings" give "Balance.
        // Savings".
        binding.containerSubtitle.contentDescription =
            listOf(title.toString(), subtitle.toString()).joinToString(". ")
    }

    /**
     * The order matters. The navigation icon is set before its tint, so the tint overrides the one
     * from setTint(), and before badge, so the badge setter finds a drawable. The title is only
     * assigned when present. Subtitle and value are always assigned, so missing attributes hide
     * them.
     */
    private fun applyFromTypedArray(typedArray: TypedArray) {
        // Always add icon, but hide it if no drawable
        icon = typedArray.getDrawable(R.styleable.EmeraldTitle_icon)
        navigationIcon = typedArray.getDrawable(R.styleable.EmeraldTitle_navigationIcon)
        navigationIconTint = typedArray.resolveNavigationIconTint(
            R.styleable.EmeraldTitle_navigationIconTint,
            R.attr.emeraldColorG500,
        )
        typedArray.getString(R.styleable.EmeraldTitle_title)?.let { title = it }
        subtitle = typedArray.getString(R.styleable.EmeraldTitle_subtitle)
        value = typedArray.getString(R.styleable.EmeraldTitle_value)
        typedArray.getString(R.styleable.EmeraldTitle_navigationIconContentDescription)?.let {
            navigationIconContentDescription = it
        }
        // The default of -1 is used when the attribute is absent and is passed to toBadgeState
        // like any other integer.
        badge = typedArray.getInteger(R.styleable.EmeraldTitle_badge, -1).toBadgeState()
        setEdentifierIconVisible(
            typedArray.getBoolean(R.styleable.EmeraldTitle_edentifierIconVisible, false)
        )
    }

    /**
     * When the attribute is missing, the fallback color is taken from the given theme attribute of
     * the current theme.
     */
    fun TypedArray.resolveNavigationIconTint(
        @StyleableRes styledAttributeResId: Int,
        @AttrRes fallbackResId: Int,
    ): Int {
        return getColor(
            styledAttributeResId,
            context.theme.resolveAttributeData(fallbackResId),
        )
    }

    private fun initWidgetAccessibility() {
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * Only this view's own state goes into the shared container, so children with matching ids in
     * other instances cannot overwrite each other. Children are handled in onSaveInstanceState.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        return EmeraldCustomViewSavedState(super.onSaveInstanceState()).apply {
            // Children are saved here since dispatchFreezeSelfOnly() skips them
            childStates = saveChildStates()
            // Save the BadgeState
            extras.putParcelable(BADGE_STATE, badge)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type, including one not written by this view, goes straight to the
        // superclass.
        if (state is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            // Children are restored here since dispatchThawSelfOnly() skips them
            state.childStates?.let { restoreChildStates(it) }
            // Restore badge state last, since it depends on the navigation icon
            state.extras.getParcelable<BadgeState>(BADGE_STATE)?.let { badge = it }
        } else super.onRestoreInstanceState(state)
    }

    private companion object {
        const val BADGE_STATE = "BADGE_STATE"
    }
}
