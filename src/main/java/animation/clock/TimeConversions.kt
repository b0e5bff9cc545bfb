package animation.clock

internal val FEATURE_FLAGS = listOf("TransformOriginInterruptionHandling")

/**
 * Milliseconds to nanoseconds
 */
internal fun msToNanos(timeMs: Long) = timeMs * 1_000_000

/**
 * Nanoseconds to milliseconds, rounded up to the next whole ms
 */
internal fun nanosToMillis(timeNs: Long) = (timeNs + 999999) / 1_000_000
