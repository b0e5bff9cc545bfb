package com.calrinor.mobi.emerald.widgets.contractview

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.hideIf
import app.ui.showIf
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.EmeraldContractViewBinding
import contentstate.databinding.EmeraldContractViewVerticalBinding

/**
 * An Emerald contract view, which can be inflated from XML.
 *
 * @param context The Context the view is running in, through which it can
 * access the current theme, resources, etc.
 * @param attrs the attributes of the XML tag that is inflating the view.
 */
class EmeraldContractView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    @Suppress("MemberVisibilityCanBePrivate")
    var switchIndicatorOn: Boolean? = false

    /**
     * Only one of the two bindings is ever initialized, chosen once in init. Every child accessor
     * below checks the vertical binding first and falls back to this one, so reading an accessor
     * before inflation throws.
     */
    private lateinit var emeraldContractViewBinding: EmeraldContractViewBinding
    private lateinit var emeraldContractViewVerticalBinding: EmeraldContractViewVerticalBinding

    init {
        requireEmeraldTheme(context)

        // The layout is picked once, at construction. At XL scale or above, the vertical layout is
        // inflated and the horizontal binding stays uninitialized. A later change of scale needs a
        // new view.
        if (context.accessibilityScale().isAtLeast(WindowSizeClass.XL)) {
            emeraldContractViewVerticalBinding = EmeraldContractViewVerticalBinding
                .inflate(LayoutInflater.from(context), this, true)
        } else {
            emeraldContractViewBinding = EmeraldContractViewBinding.inflate(LayoutInflater.from(context), this, true)
        }

        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.EmeraldContractView)

        applyStyledAttributes(attributes)
        // The attributes must not be read after this point, so all XML values are applied before
        // recycling.
        attributes.recycle()
        // Runs after the XML values are applied. The check is L or above, so it also covers the
        // vertical layout chosen at XL.
        applyTextLayoutOverrides()
    }

    /**
     * Gets the contract icon.
     */
    val contractIcon: Drawable?
        get() = imgEmeraldContractIcon.drawable

    /**
     * Gets the contract name.
     */
    val contractName: CharSequence
        get() = txtEmeraldContractName.text

    /**
     * Gets the contract description.
     */
    val contractDescription: CharSequence
        get() = txtEmeraldContractDescription.text

    /**
     * Gets the contract number.
     */
    val contractNumber: CharSequence
        get() = txtEmeraldContractNumber.text

    /**
     * Gets the contract amount.
     */
    val contractAmount: CharSequence?
        get() = txtEmeraldContractAmount.text

    /**
     * Gets the amount icon.
     */
    val contractAmountIcon: Drawable?
        get() = imgEmeraldContractAmountIcon.drawable

    /**
     * Gets the navigation icon.
     */
    val contractNavigationIcon: Drawable?
        get() = imgEmeraldContractNavigationIcon.drawable

    /**
     * Gets whether the drawable of the switch indicator icon is visible.
     */
    val switchIndicator: Boolean?
        get() = imgEmeraldContractSwitcherIcon.drawable.isVisible

    /**
     * Determines the contract icon. If the drawable passed is `null`, the
     * icon will be removed from the view.
     *
     * @param contractIcon The drawable that needs to be set as the contract icon.
     */
    fun setContractIcon(
        contractIcon: Drawable?
    ) {
        imgEmeraldContractIcon.setImageDrawable(contractIcon)
    }

    /**
     * Determines the contract name.
     *
     * @param contractName The value that needs to be set as the contract name.
     */
    fun setContractName(
        contractName: CharSequence
    ) {
        txtEmeraldContractName.text = contractName
    }

    /**
     * Determines the contract description.
     *
     * @param contractDescription The value that needs to be set as the contract description.
     */
    fun setContractDescription(
        contractDescription: CharSequence
    ) {
        txtEmeraldContractDescription.text = contractDescription
        txtEmeraldContractDescription.hideIf { contractDescription.isBlank() }
    }

    /**
     * Determines the contract number.
     *
     * @param contractNumber The value that needs to be set as the contract number.
     */
    fun setContractNumber(
        contractNumber: CharSequence
    ) {
        txtEmeraldContractNumber.text = contractNumber
    }

    /**
     * Determines the contract amount. If the value is not blank, the amount
     * icon and the navigation icon are removed.
     *
     * @param contractAmount The value that needs to be set as the contract amount.
     */
    fun setContractAmount(
        contractAmount: CharSequence?
    ) {
        txtEmeraldContractAmount.text = contractAmount
        txtEmeraldContractAmount.hideIf { contractAmount.isNullOrBlank() }

        // A non-blank amount clears the amount and navigation icons.
        if (!contractAmount.isNullOrBlank()) {
            setContractAmountIcon(null)
            setContractNavigationIcon(null)
        }
    }

    /**
     * Determines the amount icon. If the drawable passed is `null`, the
     * icon will be removed from the view. If the value is not `null`,
     * the icon will be set and the amount and navigation icon will be removed.
     *
     * @param contractAmountIcon The Drawable that needs to be set as the contract amount icon.
     */
    fun setContractAmountIcon(
        contractAmountIcon: Drawable?
    ) {
        imgEmeraldContractAmountIcon.setImageDrawable(contractAmountIcon)
        imgEmeraldContractAmountIcon.hideIf { contractAmountIcon == null }

        // Amount, amount icon and navigation icon are mutually exclusive; setting one clears the
        // others. The recursion stops because the cleared setters receive null, which never
        // triggers further clearing.
        if (contractAmountIcon != null) {
            setContractAmount(null)
            setContractNavigationIcon(null)
        }
    }

    /**
     * Determines the navigation icon. If the drawable passed is `null`, the
     * icon will be removed from the view. If the value is not `null`,
     * the icon will be set and the amount and amount icon will be removed.
     *
     * @param contractNavigationIcon The drawable that needs to be set as the contract navigation icon.
     */
    fun setContractNavigationIcon(
        contractNavigationIcon: Drawable?
    ) {
        imgEmeraldContractNavigationIcon.setImageDrawable(contractNavigationIcon)
        imgEmeraldContractNavigationIcon.hideIf { contractNavigationIcon == null }

        // Same exclusivity as the amount icon. Here the amount and the amount icon are cleared.
        if (contractNavigationIcon != null) {
            setContractAmount(null)
            setContractAmountIcon(null)
        }
    }

    /**
     * Determines the contract switch indicator. If the value of
     * 'switchIndicator' is set to `null`, 'switchIndicatorOn' is set
     * to false.
     *
     * @param switchIndicator The boolean value that needs to be set as switch indicator.
     */
    fun setSwitchIndicator(switchIndicator: Boolean?) {
        imgEmeraldContractSwitcherIcon.showIf { switchIndicator == true }
        // A null indicator is treated as off by the accessibility lambda above. switchIndicatorOn
        // is reset only in this case, never set to true here.
        if (switchIndicator == null) {
            switchIndicatorOn = false
        }
    }

    /**
     * Updates the switch indicator icon from the given flag.
     *
     * @param switchIndicatorEnabled A boolean indicating whether the switch
     * indicator is enabled.
     */
    fun setSwitchIndicator(switchIndicatorEnabled: Boolean) {
        // Overload taken for a non-null Boolean. It updates only the accessibility state and
        // leaves switchIndicatorOn untouched.
        imgEmeraldContractSwitcherIcon.showIf { switchIndicatorEnabled }
    }

    /**
     * Determines the contract icon using the resource ID of the drawable.
     *
     * @param contractIconResId The resource ID of the drawable that needs
     * to be set as the contract icon.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setContractIcon(
        @DrawableRes contractIconResId: Int
    ) {
        imgEmeraldContractIcon.setImageResource(contractIconResId)
    }

    /**
     * Determines the contract number using the resource ID of the string value.
     *
     * @param contractNumberResId The resource ID of the string value that needs
     * to be set as the contract number.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setContractNumber(
        @StringRes contractNumberResId: Int
    ) {
        txtEmeraldContractNumber.setText(contractNumberResId)
    }

    /**
     * Determines the contract amount icon using the resource ID of the
     * drawable.
     *
     * @param contractAmountIconResId The resource ID of the drawable that needs
     * to be set as the contract amount icon.
     */
    fun setContractAmountIcon(
        @DrawableRes contractAmountIconResId: Int
    ) {
        imgEmeraldContractAmountIcon.setImageResource(contractAmountIconResId)
        imgEmeraldContractAmountIcon.hideIf { contractAmountIconResId == 0 }

        if (contractAmountIconResId != 0) {
            setContractAmount(null)
            setContractNavigationIcon(null)
        }
    }

    /**
     * Determines the contract navigation icon using the resource ID
     * of the drawable.
     *
     * @param contractNavigationIconResId The resource ID of the drawable that needs
     * to be set as the contract navigation icon.
     */
    fun setContractNavigationIcon(
        @DrawableRes contractNavigationIconResId: Int
    ) {
        imgEmeraldContractNavigationIcon.setImageResource(contractNavigationIconResId)
        imgEmeraldContractNavigationIcon.hideIf { contractNavigationIconResId == 0 }

        if (contractNavigationIconResId != 0) {
            setContractAmount(null)
            setContractAmountIcon(null)
        }
    }

    /**
     * Determines the contract amount using the resource ID of the string value.
     *
     * @param contractAmountResId The resource ID of the string value that needs
     * to be set as the contract amount.
     */
    fun setContractAmount(
        @StringRes contractAmountResId: Int
    ) {
        // Goes through the CharSequence setter, so a non-blank resource string also clears the
        // amount and navigation icons.
        setContractAmount(resources.getString(contractAmountResId))
    }


    /**
     * Reads and sets the styled attributes from the provided TypedArray.
     * This method is invoked during the initialization of the view and is responsible for
     * applying the specified style attributes defined in XML.
     *
     * @param attrs The TypedArray containing the set of styled attributes
     */
    private fun applyStyledAttributes(attrs: TypedArray) = with(attrs) {
        // Each attribute is applied only when present, so absent ones leave the layout's defaults
        // in place. The order of amount, amount icon and navigation icon matters, because each
        // non-empty one clears the other two. If XML sets both contractAmount and
        // contractNavigationIcon, the navigation icon is applied last and the amount ends up
        // cleared.
        getDrawable(
            R.styleable.EmeraldContractView_contractIcon
        )?.let(::setContractIcon)
        getString(
            R.styleable.EmeraldContractView_contractName
        )?.let(::setContractName)
        getString(
            R.styleable.EmeraldContractView_contractDescription
        )?.let(::setContractDescription)
        getString(
            R.styleable.EmeraldContractView_contractNumber
        )?.let(::setContractNumber)
        getString(
            R.styleable.EmeraldContractView_contractAmount
        )?.let(::setContractAmount)
        getDrawable(
            R.styleable.EmeraldContractView_contractAmountIcon
        )?.let(::setContractAmountIcon)
        getDrawable(
            R.styleable.EmeraldContractView_contractNavigationIcon
        )?.let(::setContractNavigationIcon)
        // Boxed so that the nullable overload is used.
        setSwitchIndicator(
            getBoolean(
                R.styleable.EmeraldContractView_switchIndicatorEnabled,
                false
            ) as Boolean?
        )
        // Defaults: not activated, but enabled, when the attributes are absent.
        isActivated = getBoolean(
            R.styleable.EmeraldContractView_contractActivated,
            false
        )
        isEnabled = getBoolean(
            R.styleable.EmeraldContractView_contractEnabled,
            true
        )
    }

    /**
     * Removes the ellipsize behavior and the maximum line count of the
     * name and description TextViews when the accessibility scale is at least L.
     */
    private fun applyTextLayoutOverrides() {
        val scale = context.accessibilityScale()
        if (scale.isAtLeast(WindowSizeClass.L)) {
            // Int.MAX_VALUE lines with no ellipsis lets large text wrap fully instead of being cut
            // off.
            txtEmeraldContractName.ellipsize = null
            txtEmeraldContractName.maxLines = Int.MAX_VALUE

            txtEmeraldContractDescription.ellipsize = null
            txtEmeraldContractDescription.maxLines = Int.MAX_VALUE
        }
    }

    /**
     * Returns the ImageView responsible for the contract icon from
     * the inflated layout.
     */
    private val imgEmeraldContractIcon: ImageView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.imgEmeraldContractIcon
        } else {
            emeraldContractViewBinding.imgEmeraldContractIcon
        }

    /**
     * Returns the TextView responsible for the contract amount from
     * the inflated layout.
     */
    private val txtEmeraldContractAmount: TextView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.txtEmeraldContractAmount
        } else {
            emeraldContractViewBinding.txtEmeraldContractAmount
        }

    /**
     * Returns the TextView responsible for the contract description from
     * the inflated layout.
     */
    private val txtEmeraldContractDescription: TextView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.txtEmeraldContractDescription
        } else {
            emeraldContractViewBinding.txtEmeraldContractDescription
        }

    /**
     * Returns the TextView responsible for the contract name from
     * the inflated layout.
     */
    private val txtEmeraldContractName: TextView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.txtEmeraldContractName
        } else {
            emeraldContractViewBinding.txtEmeraldContractName
        }

    /**
     * Returns the TextView responsible for the contract number from
     * the inflated layout.
     */
    private val txtEmeraldContractNumber: TextView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.txtEmeraldContractNumber
        } else {
            emeraldContractViewBinding.txtEmeraldContractNumber
        }

    /**
     * Returns the ImageView responsible for the contract amount icon from
     * the inflated layout.
     */
    private val imgEmeraldContractAmountIcon: ImageView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.imgEmeraldContractAmountIcon
        } else {
            emeraldContractViewBinding.imgEmeraldContractAmountIcon
        }

    /**
     * Returns the ImageView responsible for the contract navigation icon from
     * the inflated layout.
     */
    private val imgEmeraldContractNavigationIcon: ImageView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.imgEmeraldContractNavigationIcon
        } else {
            emeraldContractViewBinding.imgEmeraldContractNavigationIcon
        }

    /**
     * Returns the ImageView responsible for the contract switcher icon from
     * the inflated layout.
     */
    private val imgEmeraldContractSwitcherIcon: ImageView
        get() = if (::emeraldContractViewVerticalBinding.isInitialized) {
            emeraldContractViewVerticalBinding.imgEmeraldContractSwitcherIcon
        } else {
            emeraldContractViewBinding.imgEmeraldContractSwitcherIcon
        }

    /**
     * Save hierarchy state for an Emerald custom view.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Only this view is frozen into the shared container. Children are not saved under their
        // own IDs; their states travel inside this view's saved state instead. This keeps several
        // instances on one screen, whose children share IDs, from overwriting each other.
        super.dispatchFreezeSelfOnly(container)
    }

    /**
     * Restore hierarchy state for an Emerald custom view.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Mirrors the save side. Children are restored from this view's own state in
        // onRestoreInstanceState, not from the shared container.
        super.dispatchThawSelfOnly(container)
    }

    /**
     * Save custom state for an Emerald custom view.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = EmeraldCustomViewSavedState(superState)

        // Captures the children's states that were kept out of the hierarchy container by
        // dispatchSaveInstanceState.
        ss.childStates = saveChildStates()

        return ss
    }

    /**
     * Restore custom state for an Emerald custom view.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        // Only state produced by onSaveInstanceState carries child states. Any other Parcelable is
        // passed to the superclass unchanged.
        if (state is EmeraldCustomViewSavedState) {
            val ss: EmeraldCustomViewSavedState = state
            // The superclass must receive its own nested state, not the wrapper.
            super.onRestoreInstanceState(ss.superState)

            // If no child states were saved, the children keep their current values.
            ss.childStates?.let { child ->
                restoreChildStates(child)
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }
}
