/*
 * A title, a value and an optional badged icon are shown inside a ConstraintLayout, using either a
 * horizontal or a vertical inflated binding. init reads styled attributes into a Model, picks a
 * layout through applyOrientation and binds the Model to it. isVerticalLayoutShown decides which
 * binding the accessors below read and write. setState clears the children and rebuilds them from
 * the same Model: either in its orientation, or always vertical with substitute texts and a
 * different value color. View state is saved for this view only, with child states and the badge
 * packed into one saved-state object.
 */
package com.calrinor.mobi.emerald.widgets.label

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import app.ui.setEmeraldPadding
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.calrinor.mobi.emerald.badge.BadgeState
import com.calrinor.mobi.emerald.badge.addBadge
import com.calrinor.mobi.emerald.badge.removeBadge
import com.calrinor.mobi.emerald.badge.toBadgeState
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import com.google.android.material.badge.BadgeDrawable
import contentstate.databinding.LabelHorizontalBinding
import contentstate.databinding.LabelVerticalBinding
import contentstate.model.readPadding
import kotlin.math.roundToInt

/**
 * defaultOrientation applies only when the orientation attribute is absent. defStyle is passed to
 * obtainStyledAttributes as the default style resource, not to the superclass.
 */
class EmeraldDynamicLabel @JvmOverloads constructor(
    context: Context,
    private val defaultOrientation: Int = ORIENTATION_DYNAMIC,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.Widget_Emerald_Label,
) : ConstraintLayout(context, attrs) {

    /**
     * Two-argument form used by XML inflation, defaulting to the dynamic orientation.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, ORIENTATION_DYNAMIC, attrs)

    /**
     * Only one binding may have been inflated, so reading the other throws. The accessors at the
     * bottom avoid this by checking isVerticalLayoutShown.
     */
    lateinit var horizontalBinding: LabelHorizontalBinding
    lateinit var verticalBinding: LabelVerticalBinding

    // True while the vertical layout is the one currently attached
    private var isVerticalLayoutShown = false

    /**
     * Assigned once in init. setState rebuilds from this snapshot, not from values later set
     * through title, value or icon.
     */
    private var model: Model

    // A large accessibility scale switches the dynamic orientation to the vertical layout
    private val isExtraLargeScreen: Boolean
        get() = context.accessibilityScale().isAtLeast(WindowSizeClass.XL)

    /**
     * A null text reads back as an empty string. The setter copies the text into
     * contentDescription so screen readers announce it.
     */
    var title: CharSequence
        get() = getTxtTitle().text ?: ""
        set(value) {
            getTxtTitle().text = value
            getTxtTitle().contentDescription = value
        }

    fun setTitle(@StringRes textResId: Int) {
        title = resources.getString(textResId)
    }

    var value: CharSequence
        get() = getTxtValue().text ?: ""
        set(value) {
            getTxtValue().text = value
            getTxtValue().contentDescription = value
        }

    fun setValue(@StringRes textResId: Int) {
        value = resources.getString(textResId)
    }

    /**
     * A null drawable hides both the icon and its wrapper, and a non-null one shows them again.
     */
    var icon: Drawable?
        get() = getImgIcon().drawable
        set(value) {
            getImgIcon().setImageDrawable(value)
            getImgIcon().showIf { value != null }
            getImgIconWrapper().showIf { value != null }
        }

    var iconContentDescription: CharSequence
        get() = getImgIcon().contentDescription ?: ""
        set(value) {
            getImgIcon().contentDescription = value
        }

    fun setIconResource(@DrawableRes iconResId: Int) {
        icon = ResourcesCompat.getDrawable(resources, iconResId, context.theme)
    }

    var state: Int = STATE_AVAILABLE
        private set

    /**
     * Repeating the current state does nothing. For example, setState(STATE_AVAILABLE) right after
     * construction returns at once. Any other number throws IllegalStateException.
     */
    fun setState(state: Int, unavailableTitle: CharSequence? = null, unavailableValue: CharSequence? = null) {
        if (this.state == state) return
        this.state = state
        when (state) {
            STATE_AVAILABLE -> setStateAvailable(model)
            STATE_UNAVAILABLE -> showUnavailableState(model, unavailableTitle, unavailableValue)
            else -> error("Unknown value for <state>: $state")
        }
    }

    /**
     * The children are removed first because applyOrientation only adds a new layout. The vertical
     * value color is restored because showUnavailableState overrides it.
     */
    private fun setStateAvailable(model: Model) {
        removeAllViews()
        applyOrientation(model.orientation)
        bindModel(model)
        if (::verticalBinding.isInitialized) {
            verticalBinding.value.setTextColor(
                resources.getColor(
                    R.color.emerald_label_value_selector,
                    context.theme,
                ),
            )
        }
    }

    /**
     * Always uses the vertical layout. Each null argument falls back to the Model's text. The icon
     * and badge are not bound here.
     */
    fun showUnavailableState(model: Model, unavailableTitle: CharSequence?, unavailableValue: CharSequence?) {
        removeAllViews()

        inflateVerticalLayout()

        val title = unavailableTitle ?: model.title
        val value = unavailableValue ?: model.value

        with(verticalBinding) {
            this.title.apply {
                text = title
                contentDescription = title
            }
            this.value.apply {
                text = value
                contentDescription = value
            }
            // The resolved attribute data is applied directly as a color int.
            val color = context.theme.resolveAttributeData(R.attr.emeraldColorN100)
            this.value.setTextColor(color)
        }
    }

    data class Model(
        val orientation: Int,
        val title: CharSequence?,
        val value: CharSequence?,
        val icon: Drawable?,
        val iconContentDescription: CharSequence?,
        val iconTint: ColorStateList,
        val badgeState: BadgeState,
    )

    companion object {
        const val ORIENTATION_HORIZONTAL = 1
        const val ORIENTATION_VERTICAL = 2
        const val ORIENTATION_DYNAMIC = 3

        const val STATE_AVAILABLE = 1
        const val STATE_UNAVAILABLE = 2

        private const val ARG_KEY_BADGE = "BADGE_STATE"

        /**
         * Offsets scale with the icon's size. A 24×24 drawable gives a horizontal offset of 6 and
         * a vertical offset of 4.8, rounded to 5.
         */
        private fun configureBadge(value: BadgeState.Number, drawable: Drawable, badge: BadgeDrawable) {
            badge.number = value.number
            badge.horizontalOffset = drawable.intrinsicWidth
                .times(0.25F)
                .roundToInt()
            badge.verticalOffset = drawable.intrinsicHeight
                .times(0.2F)
                .roundToInt()
        }
    }

    /**
     * The new value is stored before the icon check, so it is still saved when there is no icon.
     * In that case the ImageView's badge is left untouched.
     */
    var badge: BadgeState = BadgeState.None
        set(value) {
            field = value
            with(icon ?: return) {
                when (value) {
                    is BadgeState.None -> getImgIcon().removeBadge()
                    is BadgeState.Number -> getImgIcon().addBadge(false) {
                        configureBadge(value, this@with, this)
                    }
                    is BadgeState.Numberless -> getImgIcon().addBadge(false)
                }
            }
        }

    /**
     * The theme check runs before any attribute is read. readModel recycles the typed array, so
     * padding is read through a separate call.
     */
    init {
        requireEmeraldTheme(context)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.EmeraldDynamicLabel,
            0,
            defStyle,
        )
        model = readModel(typedArray)

        applyOrientation(model.orientation)

        bindModel(model)
        setEmeraldPadding(context.theme.readPadding(attrs, 0, defStyle))
        // The label is exposed as one accessibility node. Clipping is disabled so children can
        // draw past their own bounds and the padding.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Child states travel inside this Parcelable because the dispatch overrides below stop
     * children from saving into the shared container.
     */
    override fun onSaveInstanceState(): Parcelable = EmeraldCustomViewSavedState(super.onSaveInstanceState()).apply {
        childStates = this@EmeraldDynamicLabel.saveChildStates()
        extras.putParcelable(ARG_KEY_BADGE, badge)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childStates?.let { restoreChildStates(it) }
            // Assigning through the setter applies the restored badge to the icon that is
            // currently shown.
            state.extras.getParcelable<BadgeState>(ARG_KEY_BADGE)?.let { badge = it }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Freezing only this view means children with the same ids in several labels cannot overwrite
     * each other's entries.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    /**
     * Null fields are skipped, so existing text stays as it is. The icon is set before the badge,
     * because the badge setter needs an icon to attach to.
     */
    private fun bindModel(model: Model) {
        model.title?.let { title = it }
        model.value?.let { value = it }
        model.icon?.let { icon = it }
        model.iconContentDescription?.let { iconContentDescription = it }
        badge = model.badgeState
        getImgIcon().imageTintList = model.iconTint
    }

    /**
     * Existing children are not removed here. For ORIENTATION_DYNAMIC, the vertical layout is used
     * at accessibility scale XL or above, and the horizontal layout otherwise. Any other number
     * throws.
     */
    fun applyOrientation(orientation: Int) {
        when (orientation) {
            ORIENTATION_HORIZONTAL -> inflateHorizontalLayout()
            ORIENTATION_VERTICAL -> inflateVerticalLayout()
            ORIENTATION_DYNAMIC -> when {
                isExtraLargeScreen -> inflateVerticalLayout()
                else -> inflateHorizontalLayout()
            }
            else -> error("Unknown value for <orientation>: $orientation")
        }
    }

    private fun readModel(typedArray: TypedArray): Model = typedArray.let {
        // A missing orientation attribute falls back to the constructor's defaultOrientation.
        val orientation = it.getInt(R.styleable.EmeraldDynamicLabel_orientation, defaultOrientation)
        val title = it.getString(R.styleable.EmeraldDynamicLabel_title)
        val value = it.getString(R.styleable.EmeraldDynamicLabel_value)
        val iconDrawable = it.getDrawable(R.styleable.EmeraldDynamicLabel_icon)
        val iconTint = it.getColorStateList(R.styleable.EmeraldDynamicLabel_iconTint)
            ?: context.resources.getColorStateList(
                R.color.emerald_label_icon_g300_selector,
                context.theme,
            )
        val iconContentDescription = it.getString(R.styleable.EmeraldDynamicLabel_iconContentDescription)
        // A missing badge attribute passes -1 to toBadgeState.
        val badgeState = it.getInteger(R.styleable.EmeraldDynamicLabel_badge, -1).toBadgeState()
        val result = Model(
            orientation = orientation,
            title = title,
            value = value,
            icon = iconDrawable,
            iconContentDescription = iconContentDescription,
            iconTint = iconTint,
            badgeState = badgeState,
        )
        // Recycled only after every value has been read into the Model.
        it.recycle()
        result
    }

    /**
     * The new views are added to this layout, and the flag points the accessors at them.
     */
    fun inflateHorizontalLayout() {
        horizontalBinding = LabelHorizontalBinding.inflate(LayoutInflater.from(context), this)
        isVerticalLayoutShown = false
    }

    fun inflateVerticalLayout() {
        verticalBinding = LabelVerticalBinding.inflate(LayoutInflater.from(context), this)
        isVerticalLayoutShown = true
    }

    // The most recently inflated layout is used
    private fun getImgIcon(): ImageView = if (!isVerticalLayoutShown) horizontalBinding.icon else verticalBinding.icon
    private fun getImgIconWrapper(): FrameLayout = if (!isVerticalLayoutShown) horizontalBinding.iconWrapper else verticalBinding.iconWrapper
    private fun getTxtTitle(): TextView = if (!isVerticalLayoutShown) horizontalBinding.title else verticalBinding.title
    private fun getTxtValue(): TextView = if (!isVerticalLayoutShown) horizontalBinding.value else verticalBinding.value
}
