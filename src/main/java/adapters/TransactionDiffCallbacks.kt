package adapters

import androidx.recyclerview.widget.DiffUtil
import creditcard.operations.CardSingleOperation

/** How a card's operation list tells its rows apart: the operations are data classes, compared whole. */
object TransactionDiffCallbacks {

    fun itemCallback(): DiffUtil.ItemCallback<CardSingleOperation> =
        object : DiffUtil.ItemCallback<CardSingleOperation>() {
            override fun areItemsTheSame(oldItem: CardSingleOperation, newItem: CardSingleOperation): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: CardSingleOperation, newItem: CardSingleOperation): Boolean =
                oldItem == newItem
        }
}
