/*
 * Maps each card status to the icon, title and colour resources used to display it. ACTIVE is the
 * only status with the positive icon and colours; every other status shares the warning icon and
 * negative colours, differing only in its title string.
 */
package cards.status

import banking.model.CardStatus
import com.priletia.core.resources.R

object CardStatusMapper {
    /**
     * The when has no else branch, so any new CardStatus value needs its own branch here before
     * this compiles.
     */
    fun toModel(cardStatus: CardStatus) = when (cardStatus) {
        CardStatus.ACTIVE -> CardStatusModel(
            icon = R.drawable.ic_card_status_active,
            title = R.string.card_status_active,
            titleColor = R.color.positive_400,
            backgroundColor = R.color.positive_50,
        )
        // This branch and the three below are identical apart from the title resource.
        CardStatus.EXPIRED -> CardStatusModel(
            icon = R.drawable.ic_card_warning,
            title = R.string.card_status_expired,
            titleColor = R.color.negative_400,
            backgroundColor = R.color.negative_50,
        )
        CardStatus.OPPOSED -> CardStatusModel(
            icon = R.drawable.ic_card_warning,
            title = R.string.card_status_opposed,
            titleColor = R.color.negative_400,
            backgroundColor = R.color.negative_50,
        )
        CardStatus.CANCELLED -> CardStatusModel(
            icon = R.drawable.ic_card_warning,
            title = R.string.card_status_cancelled,
            titleColor = R.color.negative_400,
            backgroundColor = R.color.negative_50,
        )
        CardStatus.BLOCKED -> CardStatusModel(
            icon = R.drawable.ic_card_warning,
            title = R.string.card_status_blocked,
            titleColor = R.color.negative_400,
            backgroundColor = R.color.negative_50,
        )
    }
}
