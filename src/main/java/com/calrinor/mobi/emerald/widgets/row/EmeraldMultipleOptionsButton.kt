/*
 * A row-style button that shows a title, an optional subtitle and an optional icon inside an
 * inflated layout, over a selector background. XML attributes are read once during construction
 * and go through the same property setters that code uses, so the show-or-hide rules apply to
 * both. Child view state is bundled into this view's own saved state rather than the window's
 * shared container.
 */
package com.calrinor.mobi.emerald.widgets.row

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import app.ui.showIf
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import contentstate.databinding.MultipleOptionsButtonBinding

class EmeraldMultipleOptionsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated through the Emerald-themed context so the child views take that theme, and attached
     * directly to this layout as their parent.
     */
    private val binding: MultipleOptionsButtonBinding =
        MultipleOptionsButtonBinding.inflate(LayoutInflater.from(context.requireEmeraldTheme()), this)

    var title: CharSequence
        get() = binding.title.text
        set(value) {
            binding.title.text = value
        }

    fun setTitle(title: Int) {
        binding.title.setText(title)
    }

    var subtitle: CharSequence?
        get() = binding.subtitle.text
        set(value) {
            binding.subtitle.text = value
            // Visibility follows whether the value is non-null, so clearing the subtitle affects
            // its view as well as emptying its text.
            binding.subtitle.showIf { value != null }
        }

    fun setSubtitle(subtitle: Int) {
        binding.subtitle.setText(subtitle)
    }

    var icon: Drawable?
        get() = binding.icon.drawable
        set(value) {
            binding.icon.setImageDrawable(value)
            binding.icon.showIf { value != null }
        }

    fun setIconResource(res: Int) {
        binding.icon.setImageResource(res)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ThemeResources.styleable.EmeraldMultipleOptionsButton)
        applyAttributes(typedArray)
        // Recycled once all values are read; the array must not be used after this.
        typedArray.recycle()
        binding.root.background = context.theme.getDrawable(ThemeResources.drawable.emerald_btn_multiple_option_bgr_selector)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        // Icon, title and subtitle override only when the attribute is present, and enabled falls
        // back to true when it is absent.
        typedArray.getDrawable(ThemeResources.styleable.EmeraldMultipleOptionsButton_icon)?.let { icon = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMultipleOptionsButton_title)?.let { title = it }
        typedArray.getString(ThemeResources.styleable.EmeraldMultipleOptionsButton_subtitle)?.let { subtitle = it }
        isEnabled = typedArray.getBoolean(ThemeResources.styleable.EmeraldMultipleOptionsButton_android_enabled, true)
    }

    // Child view states are kept inside this view's own saved state instead.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Thawing only this view keeps the children out of the shared container, where same-ID
        // children of two instances would overwrite each other's entries.
        super.dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        // Wraps the parent state and adds the children's states, which the dispatch overrides
        // above keep out of the container.
        return EmeraldCustomViewSavedState(superState).also { savedState ->
            savedState.childStates = saveChildStates()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                super.onRestoreInstanceState(state.superState)
                state.childStates?.let { restoreChildStates(it) }
            }
            else -> super.onRestoreInstanceState(state)
        }
    }

    @SuppressLint("GetContentDescriptionOverride")
    override fun getContentDescription(): CharSequence {
        // An explicit description wins; otherwise one is built from the texts, e.g. title "Pay"
        // and subtitle "Card" give "Pay. Card."
        return super.getContentDescription() ?: "$title. $subtitle."
    }

}
