/*
 * Holds Android resource IDs for one card status's icon, title and colours.
 */
package cards.status

data class CardStatusModel(
    val icon: Int,
    val title: Int,
    val titleColor: Int,
    val backgroundColor: Int,
)
