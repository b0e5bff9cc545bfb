package animation.clock

import a1.g_2
import c1.b_2
import q.M_2
import q.N_2
import q.a0_2
import q.q_2

class InfiniteTransitionClock(
    /**
     * [infiniteTransition] wraps the infinite transition the clock is created for.
     */
    internal val infiniteTransition: g_2,
    /**
     * [maxDuration] is reported as the duration when it is longer than the longest iteration
     * of the transition's animations.
     */
    private val maxDuration: () -> Long

) : AnimationClock<g_2, b_2<Any>> {

    internal var state = b_2<Any>(0, 0)

    override fun getDurationMillis(): Long {
        return maxOf(getMaxDurationNanos(), maxDuration())
    }

    private fun <T, V : q_2> getIterationDuration(animation: N_2.a_2<T, V>): Long {

        // Throws ClassCastException when the animation's spec is not an M_2.
        val spec = (animation.h() as M_2<T>)

        // add dwell time to duration
        val repeatCount = if (spec.g() == a0_2.Reverse) {
            2
        } else {
            1
        }
        val vectorizedSpec = spec.f().a(animation.r())
        // Example: f() = 100, b() = 300 with Reverse gives 100 + 300 * 2 = 700, converted as
        // milliseconds.
        val repeatDuration = vectorizedSpec.f().toLong() + vectorizedSpec.b() * repeatCount

        return msToNanos(repeatDuration)
    }

    /**
     * Returns milliseconds despite its name: the longest iteration rounded up, or 0 when there are
     * no animations.
     */
    private fun getMaxDurationNanos(): Long {
        var maxDurationNanos = 0L
        infiniteTransition.b().g().forEach {
            val duration = getIterationDuration(it)
            if (maxDurationNanos < duration) {
                maxDurationNanos = duration
            }
        }
        return nanosToMillis(maxDurationNanos)
    }
}
