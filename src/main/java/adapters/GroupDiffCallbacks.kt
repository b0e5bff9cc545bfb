package adapters

import androidx.recyclerview.widget.DiffUtil
import creditcard.operations.CardMonthOperations
import creditcard.operations.CardSingleOperation
import java.time.LocalDate

/** How the card's day groups tell their rows apart: a day by its date, its operations compared whole. */
object AccountDiffCallbacks {

    fun itemCallback(): DiffUtil.ItemCallback<Pair<LocalDate, List<CardSingleOperation>>> =
        object : DiffUtil.ItemCallback<Pair<LocalDate, List<CardSingleOperation>>>() {
            override fun areItemsTheSame(
                oldItem: Pair<LocalDate, List<CardSingleOperation>>,
                newItem: Pair<LocalDate, List<CardSingleOperation>>
            ): Boolean = oldItem.first == newItem.first

            override fun areContentsTheSame(
                oldItem: Pair<LocalDate, List<CardSingleOperation>>,
                newItem: Pair<LocalDate, List<CardSingleOperation>>
            ): Boolean = oldItem == newItem
        }
}

/** How the card's month groups tell their rows apart: a month by its year and month, compared whole. */
object PendingGroupDiffCallbacks {

    fun itemCallback(): DiffUtil.ItemCallback<CardMonthOperations> =
        object : DiffUtil.ItemCallback<CardMonthOperations>() {
            override fun areItemsTheSame(oldItem: CardMonthOperations, newItem: CardMonthOperations): Boolean =
                oldItem.year == newItem.year && oldItem.monthIndex == newItem.monthIndex

            override fun areContentsTheSame(oldItem: CardMonthOperations, newItem: CardMonthOperations): Boolean =
                oldItem == newItem
        }
}
