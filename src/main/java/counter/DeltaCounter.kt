package counter

/**
 * Running count that each add call increases by the given delta.
 */
data class DeltaCounter(var count: Int = 0) {
    fun add(that: Int) {
        count = count + that
    }
}
