package animation.clock

import a1.j_2
import c1.b_2

/**
 * Clock implementation for a value animation.
 *
 * @param valueAnimation the `valueAnimation` to create the clock
 */
internal class ValueTransitionClock<T>(
    /**
     * [valueAnimation] is a `valueAnimation` to create the clock.
     */
    internal val valueAnimation: j_2<T>

) : AnimationClock<j_2<T>, b_2<T>> {

    /**
     * [state] is holding the state and target of a transition passed to the clock for clock
     * animation.
     */
    private var state = b_2(valueAnimation.a().h(), valueAnimation.a().o())

    /**
     * Rounded up, so any nonzero nanosecond duration reports at least 1 ms.
     */
    override fun getDurationMillis(): Long {
        val duration = nanosToMillis(valueAnimation.a().p())
        return duration
    }
}
