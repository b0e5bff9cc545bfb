package callbacks

import U.m_2

/**
 * position is supplied by the caller alongside item.
 */
interface ItemActionListener {
    fun onItemAction(item: m_2, position: Int)
}
