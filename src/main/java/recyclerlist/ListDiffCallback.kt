/*
 * DiffUtil callback over two lists of one type. Items count as the same when their hash codes
 * match, and as unchanged when they are equal. Both sizes come straight from the lists given at
 * construction.
 */
package recyclerlist

import androidx.recyclerview.widget.DiffUtil

class ListDiffCallback<A>(
    val oldList: List<A>,
    val newList: List<A>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.hashCode() == newItem.hashCode()
    }

    override fun getNewListSize(): Int = newList.size

    override fun getOldListSize(): Int = oldList.size
}
