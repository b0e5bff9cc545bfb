/*
 * Pairs one createdAt string with a list of AlertUI items.
 */
package alerts2

data class AlertUICategory(
    val createdAt : String,
    val alerts : List<AlertUI>
)
