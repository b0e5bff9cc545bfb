package accountoperations.ui

/**
 * Data class representing a set of IDs.
 *
 * @property clientId The ID of the client.
 * @property accountId The ID of the account.
 * @property typeId The ID of the type.
 */
data class Ids(
    val clientId: String = "",
    val accountId: String = "",
    val typeId: String = "",
)
