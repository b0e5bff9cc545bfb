/*
 * A FrameLayout that inflates a business contact layout and exposes selection, icon, image and
 * name as properties whose setters write straight into the inflated child views. Construction runs
 * in a fixed order: theme check, inflation, a default image, XML attributes (which go through the
 * same setters), then setUpViews for accessibility, background, icon and, at large accessibility
 * scales, a stacked layout. On save, child view states and contactSelected go into one
 * EmeraldCustomViewSavedState. The dispatch overrides keep the children out of the shared
 * container, so their states travel only inside this view's own state.
 */
package com.calrinor.mobi.emerald.widgets.bc

import app.accessibility.WindowSizeClass as AccessibilityScale
import app.accessibility.accessibilityScale
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import content.resolveDrawableByResId
import app.ui.requireEmeraldTheme
import app.ui.resolveAttributeData
import app.ui.restoreChildStates
import app.ui.saveChildStates

/**
 * EMERALD element which fully represents business contact.
 *
 * @available XML, Kotlin
 */
public class EmeraldBusinessContactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = View.NO_ID
) : FrameLayout(context, attrs, defStyleAttr) {


    // region Properties
    /**
     * Defines if item is in contact selection state.
     */
    public var contactSelected: Boolean = false
        set(value) {
            field = value

            // Both background and icon depend on selection, so each change refreshes both.
            updateBackground()
            updateIcon()
        }

    /**
     * Defines contact icon.
     */
    public var icon: Drawable? = null
        set(value) {
            field = value

            updateIcon()
        }

    /**
     * Defines contact image.
     */
    public var image: Drawable? = null
        set(value) {
            field = value
            // The drawable is kept in the field and also shown at once in the image view.
            findViewById<ImageView>(R.id.emerald_business_contact_image).setImageDrawable(value)
        }

    /**
     * The text to display as element name.
     */
    public var name: CharSequence?
        get() = findViewById<TextView>(R.id.emerald_business_contact_name).text
        set(value) {
            // name has no backing field; reads and writes go straight to the inflated TextView.
            findViewById<TextView>(R.id.emerald_business_contact_name).text = value
        }

    // endregion

    // region Initialization
    init {
        context.requireEmeraldTheme()
        // The property setters look up these inflated children, so inflation must come before any
        // of them runs.
        inflate(context, R.layout.emerald_business_contact_view, this)

        // Default image; readAttributes replaces it only when the XML supplies one, since a
        // missing image attribute is skipped by the let.
        image = context.resolveDrawableByResId(R.drawable.pr_cards_card)

        context
            .obtainStyledAttributes(attrs, R.styleable.EmeraldBusinessContactView)
            .apply {
                readAttributes(this)
                recycle()
            }

        setUpViews()
    }

    // endregion

    // region Private methods
    private fun readAttributes(typedArray: TypedArray) {
        typedArray.run {
            // This setter runs updateIcon before icon is read; the icon setter on the next line
            // runs it again with the XML value.
            contactSelected = getBoolean(R.styleable.EmeraldBusinessContactView_contactSelected, false)
            icon = getDrawable(R.styleable.EmeraldBusinessContactView_icon)
            getDrawable(R.styleable.EmeraldBusinessContactView_image)?.let { image = it }
            // getString gives null when the attribute is absent, which leaves the name empty.
            name = getString(R.styleable.EmeraldBusinessContactView_name)
        }
    }

    private fun updateBackground() {
        setBackgroundColor(
            when {
                contactSelected -> context.theme.resolveAttributeData(R.attr.emeraldColorG50Alternative)
                else -> context.theme.resolveAttributeData(R.attr.colorSurface)
            }
        )
    }

    private fun updateIcon() {
        val iconView = findViewById<ImageView>(R.id.emerald_business_contact_icon)

        // When selected, a fixed mark replaces the icon and the size reset below is skipped; the
        // icon field is untouched, so deselecting shows it again.
        if (contactSelected) {
            iconView.setImageResource(R.drawable.sy_form_valid)
            return
        }

        iconView.setImageDrawable(icon)

        // Reset properties
        iconView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = resources.getDimensionPixelSize(R.dimen.emerald_view_icon_scalable_width)
            height = resources.getDimensionPixelSize(R.dimen.emerald_view_icon_scalable_height)
        }
    }

    /**
     * Used to set all view constraints.
     */
    private fun applyConstraints() {
        // Only at XXL scale or larger; below that the layout's own constraints stay. This runs
        // only from setUpViews during init.
        if (context.accessibilityScale().isAtLeast(AccessibilityScale.XXL)) {
            findViewById<ConstraintLayout>(R.id.emerald_business_contact_content_container).apply container@{
                // Cloning copies the container's current constraints, so only the ones changed
                // below differ.
                val constraintSet = ConstraintSet().apply { clone(this@container) }

                constraintSet.connect(
                    R.id.emerald_business_contact_image,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP,
                    resources.getDimensionPixelSize(R.dimen.space_1)
                )
                // Without a bottom anchor the image sits at the top, and the name is then placed
                // beneath it, stacking the two vertically.
                constraintSet.clear(R.id.emerald_business_contact_image, ConstraintSet.BOTTOM)

                constraintSet.connect(
                    R.id.emerald_business_contact_name,
                    ConstraintSet.TOP,
                    R.id.emerald_business_contact_image,
                    ConstraintSet.BOTTOM,
                    resources.getDimensionPixelSize(R.dimen.space_1)
                )
                constraintSet.connect(
                    R.id.emerald_business_contact_name,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    resources.getDimensionPixelSize(R.dimen.space_2)
                )

                // Nothing changes on screen until the edited set is applied back to the container.
                constraintSet.applyTo(this)
            }
        }
    }

    // endregion

    // region View initialization
    private fun setUpViews() {
        // Accessibility
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        // Clickable so the whole row acts as a single touch target.
        isClickable = true

        updateBackground()
        updateIcon()
        applyConstraints()
    }

    // endregion

    // region Lifecycle
    override fun onRestoreInstanceState(state: Parcelable?) {
        // Any other state type is passed to the superclass unchanged.
        if (state is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state.superState)
            state.childStates?.let { restoreChildStates(it) }

            state.extras.run {
                // Defaults to false if the key is missing; the setter then refreshes background
                // and icon.
                contactSelected = getBoolean(STATE_CONTACT_SELECTED, false)
            }

            return
        }

        super.onRestoreInstanceState(state)
    }

    override fun onSaveInstanceState(): Parcelable {
        return EmeraldCustomViewSavedState(super.onSaveInstanceState()).apply {
            childStates = saveChildStates()
            extras.apply {
                putBoolean(STATE_CONTACT_SELECTED, contactSelected)
            }
        }
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Saves only this view's own state; the children's states are already inside it from
        // onSaveInstanceState.
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Restores only this view; onRestoreInstanceState puts the children's states back from the
        // saved state.
        dispatchThawSelfOnly(container)
    }

    // endregion

    private companion object {
        /**
         * Used to contain [EmeraldBusinessContactView.contactSelected] state.
         */
        private const val STATE_CONTACT_SELECTED = "CONTACT_SELECTED"
    }
}
