package validation

/** Checks over several values at once. */
object BooleanCombiner {

    /** True when every value is null (also when none is given). */
    fun allNull(vararg values: Any?): Boolean = values.all { it == null }

    /** True when any value is true; null counts as false. */
    fun combine(first: Boolean?, second: Boolean?, third: Boolean?, fourth: Boolean? = null): Boolean =
        first == true || second == true || third == true || fourth == true
}
