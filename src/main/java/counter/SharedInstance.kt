package counter

/**
 * Declares an empty singleton object with no state or members.
 */
object SharedInstance
