/*
 * Computes the duration of one transition by building an animation object from the transition's
 * spec, two values read from the transition and the pair held in state, then converting its
 * nanosecond length to whole milliseconds, rounded up.
 */
package animation.clock

import a1.a_2
import c1.b_2
import q.a
import q.l0_2
import q.q_2

internal class TransitionClock<T, V : q_2>(
    internal val transition: a_2<T, V>
) : AnimationClock<a_2<T?, V>, b_2<T>> {

    internal var state = b_2(transition.b().n(), transition.b().n())

    private var currentValue = transition.d().value

    /**
     * Property initialisers run in declaration order, so state must stay declared above this line,
     * because createAnimation reads it.
     */
    private var animation = createAnimation()

    private fun createAnimation(): l0_2<T, V> {
        val spec = transition.c()
        val start = state.a()
        val end = state.b()

        return a(
            spec,
            transition.b().m(),
            start,
            end,
            transition.b().o()
        )
    }

    override fun getDurationMillis() = nanosToMillis(
        animation.b()
    )
}
