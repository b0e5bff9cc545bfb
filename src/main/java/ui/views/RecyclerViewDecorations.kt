package ui.views

import androidx.recyclerview.widget.RecyclerView

/**
 * Removes every item decoration the list holds.
 */
fun RecyclerView.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
