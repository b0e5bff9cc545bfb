/*
 * Builds a settings-style row with an icon, a title, a subtitle and a switch, where the switch
 * alone holds the checked state. A click anywhere on the row flips the switch through toggle and
 * setChecked, and the switch's listener passes the new state on to the stored checked-changed
 * action. Every checked change calls refreshDrawableState, so onCreateDrawableState can add
 * state_checked for the background and focus-border foreground. The children's saved state is kept
 * inside this view's own saved state rather than in the shared container. Attributes must be read
 * before the extra-large-scale layout is applied, because that step copies the icon's visibility.
 */
package com.calrinor.mobi.emerald.widgets.label

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import app.accessibility.WindowSizeClass as AccessibilityScale
import app.accessibility.accessibilityScale
import app.ui.hide
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.setScaledSize
import app.ui.show
import app.ui.withTheme
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.TogglableLabelBinding

/**
 * A checkable label with an optional icon, a title, an optional subtitle and a switch.
 */
class EmeraldTogglableLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Checkable {

    /**
     * Inflates the row's children into this layout, and every getter and setter below reads and
     * writes these children.
     */
    private val binding = TogglableLabelBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setOnCheckedChangedAction is called, and the switch listener only reaches
     * it through invokeCheckedChangedAction.
     */
    private var checkedChangedAction: ((isChecked: Boolean) -> Unit)? = null

    /**
     * The order matters: readAttributes sets the icon's visibility, which
     * applyLargeScreenConstraints then copies into its ConstraintSet.
     */
    init {
        // The selectable-item overlay on top of the Emerald theme is the theme used to read the
        // attributes and to resolve the background below.
        val emeraldContext =
            context.requireEmeraldTheme().withTheme(R.style.ThemeOverlay_Emerald_SelectableItem)

        emeraldContext.theme.obtainStyledAttributes(attrs, R.styleable.EmeraldTogglableLabel, defStyleAttr, 0)
            .apply {
                readAttributes(this)
                recycle()
            }

        minimumHeight = resources.getDimensionPixelSize(R.dimen.space_9)

        // Resolves selectableItemBackground in the overlay theme and loads that drawable, so
        // pressed and checked states draw from the theme.
        background = emeraldContext.theme.getDrawable(emeraldContext.theme.resolveAttributeData(R.attr.selectableItemBackground, false))

        foreground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.focus_border)

        // A click anywhere on the row goes to toggle, so it runs the same non-silent path as
        // setChecked and reaches the action.
        setOnClickListener() { toggle() }

        // Runs only once, at construction, so later changes to the icon do not update the
        // large-scale constraints.
        applyLargeScreenConstraints()
    }


    /**
     * Sets the icon of the label with a drawable from resources.
     */
    fun setIcon(drawableResId: Int) {
        icon = ResourcesCompat.getDrawable(resources, drawableResId, context.theme)
    }

    /**
     * Sets the icon of [ImageView] inside the label.
     */
    var icon: Drawable?
        get() = binding.labelIcon.drawable
        set(value) {
            with(binding.labelIcon) {
                setImageDrawable(value)
                // The size is scaled only when there is a drawable, and a null drawable hides the
                // image view.
                if (value != null) {
                    setScaledSize()
                    show()
                } else {
                    hide()
                }
            }
        }

    /**
     * Sets the subtitle of the label from resources.
     */
    fun setSubtitle(textResId: Int) {
        subtitle = resources.getString(textResId)
    }

    /**
     * Sets the subtitle of [TextView] inside the label.
     */
    var subtitle: CharSequence?
        get() = binding.labelSubtitle.text
        set(value) {
            // A null or blank value hides the subtitle but leaves its old text in place, so the
            // getter still returns it: after "A" then "", the getter returns "A".
            if (value.isNullOrBlank()) {
                binding.labelSubtitle.hide()
            } else {
                binding.labelSubtitle.show()
                binding.labelSubtitle.text = value
            }
        }

    /**
     * Sets the title of the label from resources.
     */
    fun setTitle(textResId: Int) {
        title = resources.getString(textResId)
    }

    /**
     * Sets the title of [TextView] inside the label.
     */
    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    /**
     * Sets the checked state of the label.
     */
    override fun setChecked(checked: Boolean) {
        // Non-silent, so the switch listener fires and any action set through
        // setOnCheckedChangedAction runs.
        setChecked(checked, false)
    }

    /**
     * Sets the checked state of the label.
     * Does not trigger the checked-changed action when [silent] is true.
     */
    fun setChecked(checked: Boolean, silent: Boolean) {
        // When the state does not change, nothing happens: no listener call and no drawable
        // refresh.
        if (isChecked == checked) return

        // In silent mode the listener is removed while the switch changes, then put back.
        // Afterwards the listener is always installed, even if none was set before, and it does
        // nothing while the action is null.
        if (silent) {
            with(binding.toggle) {
                setOnCheckedChangeListener(null)
                isChecked = checked
                setOnCheckedChangeListener { _, isChecked ->
                    invokeCheckedChangedAction(isChecked)
                }
            }
        } else {
            binding.toggle.isChecked = checked
        }

        // Rebuilds the drawable state so that onCreateDrawableState adds or drops state_checked.
        refreshDrawableState()
    }

    /**
     * Only this view is restored from the container. Each instance inflates children with the same
     * ids, so the children's states come from onRestoreInstanceState instead of competing for the
     * same container keys.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchThawSelfOnly(container)
    }

    /**
     * This mirrors the restore override: the children are left out of the container, and
     * saveChildStates keeps their state inside this view's own state.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        super.dispatchFreezeSelfOnly(container)
    }

    /**
     * Returns whether the label is checked.
     */
    override fun isChecked(): Boolean {
        return binding.toggle.isChecked
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so there is room to merge state_checked into the array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (isChecked) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_checked))
        }
        return drawableState
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // The node reports the row as checkable and gives its current switch state.
        info?.isCheckable = true
        info?.isChecked = isChecked

        // combine title and subtitle into
        // one content description
        val contentDescription = sequenceOf(title, subtitle)
            .filterNot(CharSequence?::isNullOrBlank)
            .joinToString(". ")

        // Title "Wi-Fi" and subtitle "Off" give "Wi-Fi. Off", while a blank subtitle gives just
        // "Wi-Fi".
        info?.contentDescription = contentDescription
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a state produced by onSaveInstanceState carries child states. Any other Parcelable
        // goes straight to the superclass.
        if (state is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childStates?.let { restoreChildStates(it) }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Wraps the superclass state and adds the children's states, which the restore override takes
     * apart again.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val customViewSavedState = EmeraldCustomViewSavedState(superState)
        customViewSavedState.childStates = saveChildStates()
        return customViewSavedState
    }

    /**
     * Sets the callback that will be called when the checked status is changed.
     */
    fun setOnCheckedChangedAction(action: (isChecked: Boolean) -> Unit) {
        checkedChangedAction = action
        // Installs the listener that forwards the switch's changes, so non-silent changes made
        // before this call reach no action.
        binding.toggle.setOnCheckedChangeListener { _, isChecked ->
           invokeCheckedChangedAction(isChecked)
        }
    }

    /**
     * Set the checked state of the label to the opposite of the current state.
     */
    override fun toggle() {
        // The property setter calls setChecked(Boolean), which goes through the non-silent path.
        isChecked = !isChecked
    }

    /**
     * Invokes the action.
     */
    private fun invokeCheckedChangedAction(isChecked: Boolean) {
        checkedChangedAction?.invoke(isChecked)
    }

    /**
     * Fetches data from [typedArray] and applies them to the label.
     */
    private fun readAttributes(typedArray: TypedArray): Boolean {
        // The icon is always assigned, so a missing attribute passes null and hides the icon. The
        // title and subtitle change only when their attributes are present.
        icon = typedArray.getDrawable(R.styleable.EmeraldTogglableLabel_icon)
        typedArray.getString(R.styleable.EmeraldTogglableLabel_title)?.let { title = it }
        typedArray.getString(R.styleable.EmeraldTogglableLabel_subtitle)?.let { subtitle = it }
        // Defaults to false, which matches the switch's initial state, so setChecked returns
        // early. At this point no action is set, so a true value triggers no callback.
        return typedArray.getBoolean(R.styleable.EmeraldTogglableLabel_android_checked, false)
            .also { setChecked(it) }
    }

    /**
     * Repositions the icon and the text when the accessibility scale is at least XL.
     */
    private fun applyLargeScreenConstraints() {
        // The icon and text are stacked again only when the accessibility scale is XL or above,
        // and otherwise the inflated layout is left as is.
        if (context.accessibilityScale().isAtLeast(AccessibilityScale.XL)) {
            val horizontalMargin = resources.getDimensionPixelSize(R.dimen.space_1)
            val verticalMargin = resources.getDimensionPixelSize(R.dimen.space_2)

            // Cloning copies the current constraints, so only the four connections below change.
            ConstraintSet().apply {
                clone(this@EmeraldTogglableLabel)
                // Carries the icon visibility set during readAttributes into the set, so applyTo
                // does not override it.
                setVisibility(R.id.label_icon, binding.labelIcon.visibility)

                connect(
                    R.id.label_icon,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    horizontalMargin
                )
                // Moves the text block below the icon instead of beside it.
                connect(
                    R.id.container_text,
                    ConstraintSet.TOP,
                    R.id.label_icon,
                    ConstraintSet.BOTTOM,
                    horizontalMargin
                )
                // Aligns the text block's start with the icon's start, with no margin, so the two
                // line up in one column.
                connect(
                    R.id.container_text,
                    ConstraintSet.START,
                    R.id.label_icon,
                    ConstraintSet.START,
                    0
                )
                connect(
                    R.id.container_text,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM,
                    verticalMargin
                )
                applyTo(this@EmeraldTogglableLabel)
            }
        }
    }
}
