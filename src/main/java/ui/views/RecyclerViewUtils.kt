@file:JvmName("RecyclerViewUtilsKt")

package ui.views

import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import app.ui3.DrawableItemDecoration

/**
 * Removes the item decorations, then adds one made of the provided drawable, if any.
 */
fun RecyclerView.replaceItemDecoration(drawable: Drawable?) {
    // Runs even for a null drawable, so null leaves the list undecorated.
    removeItemDecorations()
    drawable?.let {
        addItemDecoration(DrawableItemDecoration(it))
    }
}
