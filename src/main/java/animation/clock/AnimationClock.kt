package animation.clock

import androidx.compose.animation.tooling.ComposeAnimation

/**
 * AnimationClock is an interface used for query to an animation.
 */
interface AnimationClock<in T : ComposeAnimation, TState> {

    /**
     * Duration, in whole milliseconds, of the animation this clock queries.
     */
    fun getDurationMillis(): Long
}
