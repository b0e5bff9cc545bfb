package features

/**
 * Flags of the loan details screen, the same on every call. With isDetailFieldsEnabled off, a
 * loan shows the fields of its own kind (deposit, commitment by signature or credit).
 */
object FeatureFlags {

    @JvmStatic
    fun isDetailFieldsEnabled(): Boolean = false
}
