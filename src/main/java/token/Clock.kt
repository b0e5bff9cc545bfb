/*
 * Wraps the system wall-clock time, in milliseconds, behind one internal accessor.
 */
package token

object Clock {
    internal fun now(): Long {
        return System.currentTimeMillis()
    }
}
