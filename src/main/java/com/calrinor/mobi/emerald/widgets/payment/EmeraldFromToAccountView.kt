/*
 * Shows a source and a destination account with their names, IBANs, icons, a chevron and an
 * optional amount. The layout is picked once, while the view is built: at an accessibility scale
 * of XL or above it inflates the vertical layout, and below that it inflates the regular one. Only
 * one of the two bindings is ever initialized, and every public property reaches its child view
 * through a private getter that checks which binding exists. XML attributes are applied through
 * those same properties, so they follow the same rules as calls from code. Child view state is
 * saved inside this view's own saved state rather than being handed out to each child.
 */
package com.calrinor.mobi.emerald.widgets.payment

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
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
import contentstate.databinding.FromToAccountViewBinding
import contentstate.databinding.FromToAccountViewVerticalBinding
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.hideIf

/**
 * Layout helper that exposes from/to account information and associated chevron.
 *
 * @param context hosting `Context`.
 * @param attrs optional attribute set.
 */
@Suppress("TooManyFunctions")
class EmeraldFromToAccountView
/**
 * Generates the (Context) and (Context, AttributeSet?) overloads that Java callers and XML
 * inflation need, with attrs defaulting to null.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {
    // Displays account name for source account
    var fromAccountName: CharSequence
        get() = txtFromAccountName.text
        set(value) {
            txtFromAccountName.text = value
        }

    // Displays IBAN for source account
    var fromAccountIBAN: CharSequence
        get() = txtFromAccountIban.text
        set(value) {
            txtFromAccountIban.text = value
        }

    // Displays chevron arrow between accounts
    var fromToAccountChevron: Drawable?
        get() = imgFromToAccountChevron.drawable
        set(value) {
            imgFromToAccountChevron.setImageDrawable(value)
        }

    // Displays transfer amount for from-to accounts
    var fromToAmount: CharSequence?
        get() = txtFromToAccountAmount.text
        set(value) {
            txtFromToAccountAmount.text = value
            // Null, empty or whitespace-only input, for example "  ", hides the amount view
            // through hideIf, so an absent amount leaves no empty slot in the layout.
            txtFromToAccountAmount.hideIf { value.isNullOrBlank() }
        }

    // Displays account name for destination account
    var toAccountName: CharSequence
        get() = txtToAccountName.text
        set(value) {
            txtToAccountName.text = value
        }

    // Displays IBAN for destination account
    var toAccountIBAN: CharSequence
        get() = txtToAccountIban.text
        set(value) {
            txtToAccountIban.text = value
        }

    // Displays source account logo
    var fromAccountIcon: Drawable?
        get() = imgFromIcon.drawable
        set(value) {
            imgFromIcon.setImageDrawable(value)
        }

    // Displays destination account logo
    var toAccountIcon: Drawable?
        get() = imgToIcon.drawable
        set(value) {
            imgToIcon.setImageDrawable(value)
        }

    /**
     * Replaces account name with provided resource contents.
     *
     * @param textRes text resource identifier.
     */
    fun setFromAccountName(@StringRes textRes: Int) = txtFromAccountName.setText(textRes)

    /**
     * Replaces source IBAN text.
     *
     * @param iban IBAN text.
     */
    fun setFromAccountIban(iban: String) {
        txtFromAccountIban.text = iban
    }

    /**
     * Assigns formatted transfer amount text.
     *
     * @param amount amount text.
     */
    fun setFromToAccountTransferAmount(amount: CharSequence?) {
        // Sets the text directly, without the hideIf visibility step that the fromToAmount setter
        // applies.
        txtFromToAccountAmount.text = amount
    }

    /**
     * Replace destination account name with resource contents.
     *
     * @param textRes text resource identifier.
     */
    fun setToAccountName(@StringRes textRes: Int) = txtToAccountName.setText(textRes)

    /**
     * Replace destination IBAN text.
     *
     * @param iban IBAN text.
     */
    fun setToAccountIban(iban: String) {
        txtToAccountIban.text = iban
    }

    /**
     * Load drawable from resources for source icon.
     *
     * @param drawableRes drawable resource identifier.
     */
    fun setFromAccountIcon(
        @DrawableRes drawableRes: Int,
    ) = imgFromIcon.setImageResource(drawableRes)

    /**
     * Load drawable from resources for destination icon.
     *
     * @param drawableRes drawable resource identifier.
     */
    fun setToAccountIcon(
        @DrawableRes drawableRes: Int,
    ) = imgToIcon.setImageResource(drawableRes)

    // Each attribute is applied only when it is present, because getString and getDrawable return
    // null for missing ones, so layout defaults survive. Going through the property setters means
    // fromToAmount's hiding rule also applies to XML values. This must run after a binding is
    // inflated, since every setter resolves its view through one.
    private fun applyStyledAttributes(styledAttrs: TypedArray) {
        styledAttrs.getString(R.styleable.EmeraldFromToAccountView_fromName)?.let { fromAccountName = it }
        styledAttrs.getString(R.styleable.EmeraldFromToAccountView_fromIban)?.let { fromAccountIBAN = it }
        styledAttrs.getString(R.styleable.EmeraldFromToAccountView_fromToAmount)?.let { fromToAmount = it }
        styledAttrs.getString(R.styleable.EmeraldFromToAccountView_toName)?.let { toAccountName = it }
        styledAttrs.getString(R.styleable.EmeraldFromToAccountView_toIban)?.let { toAccountIBAN = it }
        styledAttrs.getDrawable(R.styleable.EmeraldFromToAccountView_fromIcon)?.let { fromAccountIcon = it }
        styledAttrs.getDrawable(R.styleable.EmeraldFromToAccountView_toIcon)?.let { toAccountIcon = it }
        styledAttrs.getDrawable(R.styleable.EmeraldFromToAccountView_chevronIcon)?.let { fromToAccountChevron = it }
    }

    // Exactly one of these is assigned in init, and the other stays uninitialized for the life of
    // the view. Reading the uninitialized one throws, which is why the getters below test
    // isInitialized first.
    private lateinit var verticalBinding: FromToAccountViewVerticalBinding
    private lateinit var regularBinding: FromToAccountViewBinding

    init {
        context.requireEmeraldTheme()
        // The choice is made only here, so a later change in accessibility scale does not swap the
        // layout of an existing instance.
        if (isExtraLargeScreen()) {
            verticalBinding = FromToAccountViewVerticalBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            regularBinding = FromToAccountViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        // With null attrs this still returns an array, so every lookup in applyStyledAttributes
        // yields null and nothing is overridden. The array is recycled right after use and must
        // not be read afterwards.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EmeraldFromToAccountView)
        applyStyledAttributes(styledAttrs)
        styledAttrs.recycle()
        // Runs after the attributes are applied. It re-checks the screen class, so it only touches
        // the views of the vertical layout.
        disableEllipsize()
    }

    // Each getter is recomputed on every access and checks verticalBinding first. It falls back to
    // regularBinding, which throws if it is called before either binding is inflated.
    private val imgFromIcon: ImageView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.fromAccountIcon
        } else {
            regularBinding.fromAccountIcon
        }
    private val imgFromToAccountChevron: ImageView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.fromToAccountChevron
        } else {
            regularBinding.fromToAccountChevron
        }
    private val imgToIcon: ImageView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.toAccountIcon
        } else {
            regularBinding.toAccountIcon
        }

    private val txtFromAccountIban: TextView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.fromAccountIban
        } else {
            regularBinding.fromAccountIban
        }
    private val txtFromAccountName: TextView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.fromAccountName
        } else {
            regularBinding.fromAccountName
        }
    private val txtFromToAccountAmount: TextView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.fromToAccountAmount
        } else {
            regularBinding.fromToAccountAmount
        }
    private val txtToAccountIban: TextView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.toAccountIban
        } else {
            regularBinding.toAccountIban
        }
    private val txtToAccountName: TextView get() =
        if (::verticalBinding.isInitialized) {
            verticalBinding.toAccountName
        } else {
            regularBinding.toAccountName
        }

    // In the vertical layout, names and IBANs are shown in full instead of being truncated
    private fun disableEllipsize() {
        // Integer.MAX_VALUE lines combined with a null ellipsize lets the text wrap without any
        // practical line limit.
        if (isExtraLargeScreen()) {
            txtFromAccountName.ellipsize = null
            txtFromAccountName.maxLines = Integer.MAX_VALUE
            txtFromAccountIban.ellipsize = null
            txtFromAccountIban.maxLines = Integer.MAX_VALUE
            txtToAccountName.ellipsize = null
            txtToAccountName.maxLines = Integer.MAX_VALUE
            txtToAccountIban.ellipsize = null
            txtToAccountIban.maxLines = Integer.MAX_VALUE
        }
    }

    // The scale is read from the context on every call, so after a scale change the result can
    // differ from the layout that init actually inflated.
    fun isExtraLargeScreen(): Boolean =
        context.accessibilityScale().isAtLeast(WindowSizeClass.XL)

    // Bundles the superclass state with the states collected from the children, so both are
    // restored together.
    override fun onSaveInstanceState(): Parcelable =
        EmeraldCustomViewSavedState(super.onSaveInstanceState())
            .apply { childStates = saveChildStates() }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>?) {
        // Only this view's own state goes into the container, and the children are not frozen
        // individually; their state travels in childStates instead.
        dispatchFreezeSelfOnly(container)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A state of any other type, for example a plain superclass state, is handed to super
        // unchanged.
        if (state !is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Child states are restored only when they were saved; a null childStates leaves the
        // children as they are.
        state.childStates?.let { restoreChildStates(it) }
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>?) {
        // Mirrors dispatchSaveInstanceState: the children receive their state only from
        // childStates in onRestoreInstanceState.
        dispatchThawSelfOnly(container)
    }
}
