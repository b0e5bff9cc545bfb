package validation

/** Checks over several values at once. */
object BooleanCombiner {

    /** True when every value is null (also when none is given). */
    fun allNull(vararg values: Any?): Boolean = values.all { it == null }
}
