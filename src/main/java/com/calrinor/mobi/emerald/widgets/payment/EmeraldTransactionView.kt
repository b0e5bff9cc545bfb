/*
 * Shows a transaction row with a logo, a title and an amount. At construction it inflates the
 * vertical layout when the accessibility scale is XXL or above, and the regular layout otherwise,
 * then applies XML attributes through its properties. Setting the title posts a check that, in the
 * regular layout, aligns the amount to the top and bottom of the title once the title wraps onto
 * several lines. Saved state bundles the children's states with the superclass state, and child
 * dispatch is not overridden here.
 */
package com.calrinor.mobi.emerald.widgets.payment

import app.accessibility.WindowSizeClass
import app.accessibility.accessibilityScale
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.calrinor.mobi.emerald.core.EmeraldCustomViewSavedState
import com.calrinor.mobi.emerald.theme.R
import contentstate.databinding.TransactionViewBinding
import contentstate.databinding.VerticalTransactionViewBinding
import app.ui.requireEmeraldTheme
import app.ui.restoreChildStates
import app.ui.saveChildStates

/**
 * Provides a reusable transaction row presenting logo, title, and amount.
 *
 * @param context hosting [Context].
 * @param attrs attribute set.
 */
class EmeraldTransactionView
/**
 * Takes a non-null AttributeSet and has no single-argument overload, so it can be built only with
 * attributes, as XML inflation provides.
 */
constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    var logo: Drawable?
        get() = logoImageView.drawable
        set(value) {
            logoImageView.setImageDrawable(value)
        }

    var title: CharSequence?
        get() = titleTextView.text
        set(value) {
            titleTextView.text = value
            // Every title change, including the one from XML attributes during init, posts a new
            // alignment check.
            adjustMultipleConstraints()
        }

    var amount: CharSequence?
        get() = amountTextView.text
        set(value) {
            amountTextView.text = value
        }

    private fun applyStyledAttributes(styledAttrs: TypedArray) {
        styledAttrs.getDrawable(R.styleable.EmeraldTransactionView_logo)?.let { logo = it }
        styledAttrs.getString(R.styleable.EmeraldTransactionView_title)?.let { title = it }
        styledAttrs.getString(R.styleable.EmeraldTransactionView_amount)?.let { amount = it }
    }

    /**
     * Once the title is laid out over several lines, aligns the amount to the title's top and bottom
     * instead of its baseline.
     */
    fun adjustMultipleConstraints() {
        // Posting defers the check until after pending layout. Until the TextView has a layout,
        // lineCount returns 0, so the check would never pass earlier.
        titleTextView.post {
            if (this.titleTextView.lineCount > 1) {
                // Only the regular layout is re-constrained; the vertical layout keeps the
                // constraints it was inflated with.
                if (!this.isLargeScreen()) {
                    val set = ConstraintSet()
                    // The clone copies the container's current constraints keyed by child id, so
                    // R.id.amount and R.id.title must be direct children of containerView. The
                    // baseline link is cleared before the top and bottom links are added with 0
                    // margins, because a view aligned to a baseline does not also follow its
                    // vertical constraints.
                    set.clone(containerView)
                    set.clear(R.id.amount, ConstraintSet.BASELINE)
                    set.connect(R.id.amount, ConstraintSet.TOP, R.id.title, ConstraintSet.TOP, 0)
                    set.connect(R.id.amount, ConstraintSet.BOTTOM, R.id.title, ConstraintSet.BOTTOM, 0)
                    set.applyTo(containerView)
                }
            }
        }
    }

    private fun isLargeScreen(): Boolean =
        context.accessibilityScale().isAtLeast(WindowSizeClass.XXL)

    override fun onSaveInstanceState(): Parcelable =
        EmeraldCustomViewSavedState(super.onSaveInstanceState())
            .apply { childStates = saveChildStates() }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is EmeraldCustomViewSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        super.onRestoreInstanceState(state.superState)
        // Child states are restored only when present. A foreign state type was already handed to
        // super above.
        state.childStates?.let { restoreChildStates(it) }
    }

    // Only one of these is assigned in init; the getters below test which one exists before
    // reading it.
    private lateinit var verticalBinding: VerticalTransactionViewBinding
    private lateinit var regularBinding: TransactionViewBinding

    init {
        context.requireEmeraldTheme()
        if (isLargeScreen()) {
            verticalBinding = VerticalTransactionViewBinding.inflate(LayoutInflater.from(context), this, true)
        } else {
            regularBinding = TransactionViewBinding.inflate(LayoutInflater.from(context), this, true)
        }
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.EmeraldTransactionView)
        applyStyledAttributes(styledAttrs)
        styledAttrs.recycle()
    }

    private val logoImageView: ImageView get() =
        if (::regularBinding.isInitialized) regularBinding.logo else verticalBinding.logo
    private val titleTextView: TextView get() =
        if (::regularBinding.isInitialized) regularBinding.title else verticalBinding.title
    private val amountTextView: TextView get() =
        if (::regularBinding.isInitialized) regularBinding.amount else verticalBinding.amount
    private val containerView: ConstraintLayout get() =
        if (::regularBinding.isInitialized) {
            regularBinding.emeraldTransactionViewContentContainer
        } else {
            verticalBinding.emeraldTransactionViewContentContainer
        }

}
