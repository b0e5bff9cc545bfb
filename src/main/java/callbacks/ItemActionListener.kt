package callbacks

import androidx.compose.runtime.Composer

/**
 * position is supplied by the caller alongside item.
 */
interface ItemActionListener {
    fun onItemAction(item: Composer, position: Int)
}
