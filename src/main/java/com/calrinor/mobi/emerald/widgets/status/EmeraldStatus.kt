/*
 * A status label view made of one line of text over a fixed status background drawable. The title
 * can be set from XML or from code, and child view state is saved inside this view's own saved
 * state rather than the shared container.
 */
package com.calrinor.mobi.emerald.widgets.status

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import annotations.CustomViewMarker
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R as ThemeResources
import contentstate.databinding.StatusBinding
import androidx.core.content.ContextCompat as DrawableResolver

@CustomViewMarker
class EmeraldStatus @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: StatusBinding =
        StatusBinding.inflate(LayoutInflater.from(context.requireEmeraldTheme()), this, true)

    var title: CharSequence
        get() = binding.text.text ?: ""
        set(value) {
            binding.text.text = value
        }

    fun setTitle(title: Int) {
        binding.text.setText(title)
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, ThemeResources.styleable.EmeraldStatus)
        applyAttributes(typedArray)
        typedArray.recycle()
        // The background goes on the text child, not on this layout, so it covers only the text
        // view's bounds.
        binding.text.background = DrawableResolver.getDrawable(context, ThemeResources.drawable.emerald_status_bgr)
    }

    private fun applyAttributes(typedArray: TypedArray) {
        // Only a present title attribute is applied; otherwise the layout's own text stays.
        typedArray.getString(ThemeResources.styleable.EmeraldStatus_title)?.let { title = it }
    }

    // Child view states are kept inside this view's own saved state instead.
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Thaws only this view; the children's states come back through onRestoreInstanceState
        // instead.
        super.dispatchThawSelfOnly(container)
    }

    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        super.dispatchFreezeSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        return EmeraldCustomViewSavedState(superState).also { savedState ->
            savedState.childStates = saveChildStates()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        when (state) {
            is EmeraldCustomViewSavedState -> {
                super.onRestoreInstanceState(state.superState)
                // Child states are restored only when the saved state carried any.
                state.childStates?.let { restoreChildStates(it) }
            }
            else -> super.onRestoreInstanceState(state)
        }
    }
}
