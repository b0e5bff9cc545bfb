package com.calrinor.mobi.emerald.widgets.card

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.hideIf
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import com.google.android.material.card.MaterialCardView
import contentstate.databinding.MutationCardBinding

/**
 * A mutation card contains an icon, a category, an account name, an account number,
 * a mutation amount, a mutation image, a body text and an unseen flag
 * and it may have a custom style. The body text is hidden if null or blank.
 */
internal class EmeraldMutationCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeResources.attr.emeraldCardStyle,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding = MutationCardBinding.inflate(
        LayoutInflater.from(context.requireEmeraldTheme()),
        this,
        true
    )

    /**
     * A description text shown in the body of the card.
     *
     * When set to null or blank the view will be hidden.
     */
    public var body: CharSequence?
        get() = binding.body.text
        set(value) {
            binding.body.text = value
            // The text is stored even when blank and then hidden, so "  " is kept but not shown.
            binding.body.hideIf { value.isNullOrBlank() }
        }

    public fun setBody(@StringRes bodyResId: Int) {
        // Goes through the body setter, so a blank resource string also hides the view. The other
        // resource setters never change visibility.
        body = resources.getString(bodyResId)
    }

    /**
     * A category text shown in the body of the card,
     */
    public var category: CharSequence
        get() = binding.category.text
        set(value) {
            binding.category.text = value
        }

    public fun setCategory(@StringRes categoryResId: Int) = binding.let {
        it.category.setText(categoryResId)
    }

    /**
     * A account name text shown in the body of the card,
     */
    public var accountName: CharSequence
        get() = binding.accountName.text
        set(value) {
            binding.accountName.text = value
        }

    public fun setAccountName(@StringRes accountNameResId: Int) = binding.let {
        it.accountName.setText(accountNameResId)
    }

    /**
     * A account number text shown in the body of the card,
     */
    public var accountNumber: CharSequence
        get() = binding.accountNumber.text
        set(value) {
            binding.accountNumber.text = value
        }

    public fun setAccountNumber(@StringRes accountNumberResId: Int) = binding.let {
        it.accountNumber.setText(accountNumberResId)
    }

    /**
     * The mutation amount text.
     */
    public var mutationAmount: CharSequence
        get() = binding.amount.text
        set(value) {
            binding.amount.text = value
        }

    public fun setMutationAmount(@StringRes mutationAmountResId: Int) = binding.let {
        it.amount.setText(mutationAmountResId)
    }

    /**
     * Defines if the unseen flag is shown or not
     */
    public fun setSeen(value: Boolean) {
        // True hides the flag; false shows it.
        binding.cardUnseenFlag.hideIf { value }
    }

    /**
     * The icon drawable of the icon image view
     */
    public var icon: Drawable?
        get() = binding.cardIcon.drawable
        set(value) {
            binding.cardIcon.setImageDrawable(value)
        }

    public fun setIconResource(@DrawableRes iconResId: Int) {
        binding.cardIcon.setImageResource(iconResId)
    }

    /**
     * The icon drawable of the mutation image view
     */
    public var mutationImage: Drawable?
        get() = binding.cardImage.drawable
        set(value) {
            binding.cardImage.setImageDrawable(value)
        }

    public fun setMutationImageResource(@DrawableRes mutationImageResId: Int) {
        binding.cardImage.setImageResource(mutationImageResId)
    }

    private fun applyStyledAttributes(typedArray: TypedArray) {
        // Absent attributes are skipped, leaving the layout's own values in place.
        typedArray.getDrawable(ThemeResources.styleable.EmeraldMutationCard_icon)?.let { icon = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMutationCard_category)
            ?.let { category = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMutationCard_accountName)
            ?.let { accountName = it }
        typedArray.getDrawable(ThemeResources.styleable.EmeraldMutationCard_mutationImage)
            ?.let { mutationImage = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMutationCard_mutationAmount)
            ?.let { mutationAmount = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMutationCard_accountNumber)
            ?.let { accountNumber = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMutationCard_body)?.let { body = it }
        // Defaults to seen, so the unseen flag stays hidden unless the attribute is false.
        setSeen(typedArray.getBoolean(ThemeResources.styleable.EmeraldMutationCard_seen, true))
    }

    /**
     * Runs after the binding initializer above, because initializers and init blocks run in
     * declaration order. Placed above it, the setters would touch an uninitialized binding.
     */
    init {
        context.obtainStyledAttributes(attrs, ThemeResources.styleable.EmeraldMutationCard).apply {
            applyStyledAttributes(this)
            // Recycled only after every attribute is read; the array must not be used afterwards.
            recycle()
        }
    }

    /**
     * Only this card's own state goes into the shared container, with the children's states saved
     * inside it. This way identical child IDs in several cards cannot overwrite each other.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) =
        dispatchThawSelfOnly(container)

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) =
        dispatchFreezeSelfOnly(container)

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                super.onRestoreInstanceState(state.superState)
                // Child states may be absent; then only the card's own state is restored.
                state.childStates?.let { restoreChildStates(it) }
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The superclass state is wrapped, not replaced, so onRestoreInstanceState can unwrap it
        // before restoring the children.
        val superState = super.onSaveInstanceState()
        return EmeraldCustomViewSavedState(superState).apply {
            childStates = saveChildStates()
        }
    }

}
