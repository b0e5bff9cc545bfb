package sentiment

/**
 * How a change in value reads: neutral, a gain or a loss. The order is the one of the changeState
 * attribute, which stores an index into the entries.
 */
enum class ChangeSentiment {
    NEUTRAL,
    POSITIVE,
    NEGATIVE
}
