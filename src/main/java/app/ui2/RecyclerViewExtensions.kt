/*
 * Adds one divider decoration to a RecyclerView, choosing the spaced or full width drawable by the
 * flag; full width is the default.
 */
package app.ui2

import androidx.recyclerview.widget.RecyclerView
import app.ui3.DrawableItemDecoration
import com.priletia.core.resources.R

/**
 * Calling again adds another decoration rather than replacing the first.
 */
fun RecyclerView.addDividerDecoration(spaced: Boolean = false) {
    when (spaced) {
        true -> {
            addItemDecoration(
                DrawableItemDecoration(
                    context,
                    R.drawable.emerald_divider_spaced_width
                )
            )
        }

        false -> {
            addItemDecoration(
                DrawableItemDecoration(
                    context,
                    R.drawable.emerald_divider_full_width
                )
            )
        }
    }
}
