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
import contentstate.databinding.CardBinding

/**
 * A card contains an icon, a category, a title, a body text and an unseen flag
 * and it may have a custom style. The body text is hidden if null or blank.
 */
internal class EmeraldCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = ThemeResources.attr.emeraldCardStyle,
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: CardBinding = CardBinding.inflate(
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
        get() = binding.txtEmeraldCardBody.text
        set(value) {
            binding.txtEmeraldCardBody.text = value
            // The text is stored even when blank and then hidden, so "  " is kept but not shown.
            binding.txtEmeraldCardBody.hideIf { value.isNullOrBlank() }
        }

    public fun setBody(@StringRes bodyResId: Int) {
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

    public fun setCategory(@StringRes categoryResId: Int) {
        binding.category.setText(categoryResId)
    }

    /**
     * A title text shown in the body of the card,
     */
    public var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    public fun setTitle(@StringRes titleResId: Int) {
        binding.title.setText(titleResId)
    }

    /**
     * Defines if the unseen flag is shown or not
     */
    public fun setSeen(value: Boolean) {
        binding.imgEmeraldCardUnseenFlag.hideIf { value }
    }

    /**
     * The icon drawable of the image view
     */
    public var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
        }

    public fun setIconResource(@DrawableRes iconResId: Int) {
        binding.icon.setImageResource(iconResId)
    }

    private fun applyStyledAttributes(typedArray: TypedArray) {
        // Absent attributes are skipped, leaving the layout's own values in place.
        typedArray.getDrawable(ThemeResources.styleable.EmeraldCard_icon)?.let { icon = it }
        typedArray.getString(ThemeResources.styleable.EmeraldCard_category)?.let { category = it }
        typedArray.getString(ThemeResources.styleable.EmeraldCard_title)?.let { title = it }
        typedArray.getString(ThemeResources.styleable.EmeraldCard_body)?.let { body = it }
        // Defaults to seen, so the unseen flag stays hidden unless the attribute is false.
        setSeen(typedArray.getBoolean(ThemeResources.styleable.EmeraldCard_seen, true))
    }

    /**
     * Runs after the binding initializer above, because initializers and init blocks run in
     * declaration order. Placed above it, the setters would touch an uninitialized binding.
     */
    init {
        context.obtainStyledAttributes(attrs, ThemeResources.styleable.EmeraldCard).apply {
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
        val superState = super.onSaveInstanceState()
        return EmeraldCustomViewSavedState(superState).apply {
            childStates = saveChildStates()
        }
    }

}
