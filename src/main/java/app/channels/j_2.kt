/*
 * Builds a g_2 channel from a capacity and an overflow policy: the special capacities -2, 0, -1
 * and Int.MAX_VALUE are handled first, then any other capacity becomes an e_2 when overflow
 * suspends and a p_2 otherwise.
 */
package app.channels

fun <E> a(
    capacity: Int = 0,
    onBufferOverflow: a_2 = a_2.SUSPEND,
    onUndeliveredElement: ((E) -> Unit)? = null
): g_2<E> {
    return when (capacity) {
        -2 -> if (onBufferOverflow == a_2.SUSPEND) {
            e_2(g_2.E.a(), onUndeliveredElement)
        } else {
            p_2(1, onBufferOverflow, onUndeliveredElement)
        }

        // Zero capacity with a non-suspending policy still gets one slot, e.g. capacity 0 with
        // DROP_OLDEST yields p_2(1, DROP_OLDEST, ...).
        0 -> if (onBufferOverflow == a_2.SUSPEND) {
            e_2(0, onUndeliveredElement)
        } else {
            p_2(1, onBufferOverflow, onUndeliveredElement)
        }

        -1 -> {
            // Capacity -1 accepts only SUSPEND and becomes a one-slot p_2 that drops the oldest
            // element.
            require(onBufferOverflow == a_2.SUSPEND) {
                "CONFLATED capacity cannot be used with non-default onBufferOverflow"
            }
            p_2(1, a_2.DROP_OLDEST, onUndeliveredElement)
        }

        // Int.MAX_VALUE ignores onBufferOverflow and always yields e_2.
        Int.MAX_VALUE -> e_2(Int.MAX_VALUE, onUndeliveredElement)

        else -> when (onBufferOverflow) {
            a_2.SUSPEND -> e_2(capacity, onUndeliveredElement)
            else -> p_2(capacity, onBufferOverflow, onUndeliveredElement)
        }
    }
}
