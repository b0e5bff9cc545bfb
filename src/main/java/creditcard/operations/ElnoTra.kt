/*
 * Wraps a list of monthly card operations with a newest-first ordering and a check across all
 * months.
 */
package creditcard.operations

data class ElnoTra(
    @com.google.gson.annotations.SerializedName("success")
    val success: Boolean? = null,
    @com.google.gson.annotations.SerializedName("creditCardOps")
    private val creditCardOps: List<CardMonthOperations>? = null,
) {

    companion object {
        // Most recent year first, then most recent month
        @JvmField
        val yearMonthComparator: Comparator<CardMonthOperations> = compareByDescending<CardMonthOperations> { month ->
            month.year
        }.thenByDescending { month ->
            month.monthIndex
        }
    }

    /**
     * A null list gives false; an empty list gives true, since all on no elements succeeds.
     */
    fun allMonthsSettled(): Boolean {
        return creditCardOps?.all { month ->
            month.hasUnsettledOperations()
        } == true
    }

    /**
     * Null years or month indexes sort last under the descending comparator.
     */
    val sortedMonths: List<CardMonthOperations>?
        get() = creditCardOps?.sortedWith(yearMonthComparator)
}
