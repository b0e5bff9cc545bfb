package app.counting

/**
 * Describes an object with count.
 */
interface Countable {
    /**
     * Implementations decide what is counted. No range is enforced here.
     */
    val count: Int
}
