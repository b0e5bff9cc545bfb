/*
 * A white header view that inflates its data-binding layout into itself and starts from a default
 * model, so it has content before any data arrives. Callers supply data through setModel and
 * handle clicks through setHeaderClickListener.
 */
package com.priletia.app.accounts.cards.overview.view.accountheader

import header.AccountHeaderModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.databinding.ViewAccountHeaderBinding

class AccountHeaderView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewAccountHeaderBinding

    init {
        val inflater = LayoutInflater.from(context)

        binding = ViewAccountHeaderBinding.inflate(inflater, this, true)

        // Only the layout editor preview gets these params: full width and content height.
        if (isInEditMode) {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }

        setBackgroundColor(ContextCompat.getColor(context, android.R.color.white))

        setModel(AccountHeaderModel())
    }

    fun setHeaderClickListener(headerClickListener: View.OnClickListener?) {
        // The listener goes only on the top divider, not on the whole header.
        binding.topDivider.setOnClickListener(headerClickListener)
    }

    fun setModel(model: AccountHeaderModel) {
        binding.setHeaderModel(model)
        // Requests a redraw after the new model is bound.
        invalidate()
    }
}
