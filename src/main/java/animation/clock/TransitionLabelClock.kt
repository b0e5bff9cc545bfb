/*
 * Drives a two-state transition from a label: the label becomes an opposite pair of booleans
 * passed with a frame time to the transition's animatable, and the duration is reported in
 * rounded-up milliseconds.
 */
package animation.clock

import a1.c_2
import c1.a_2

internal class TransitionLabelClock(
    internal val transition: c_2
) : AnimationClock<c_2, a_2> {

    internal var label: a_2 = if (transition.a().h()) {
        a_2.b.b()
    } else {
        a_2.b.a()
    }


    /**
     * Returns 0 when transition.b() yields null.
     */
    override fun getDurationMillis(): Long {
        return transition.b()?.let { nanosToMillis(it.p()) } ?: 0
    }

    fun onFrame(animationTimeNanos: Long) {

        val animatable = transition.a()
        val states = toStatePair(label)

        animatable.F(
            states.first,
            states.second,
            animationTimeNanos
        )
    }

    /**
     * Example: a label equal to a_2.b.a() gives (false, true), and any other label gives (true,
     * false), so the two flags always differ.
     */
    private fun toStatePair(label: a_2): Pair<Boolean, Boolean> {
        val isTargetState = label == a_2.b.a()
        return !isTargetState to isTargetState
    }
}
