package app.opinion

/**
 * An analyst's recommendation as the opinion services send it in a rating's value.
 */
enum class Recommendation {
    BUY,
    SELL,
    HOLD,
    NOT_RATED;

    companion object {
        /**
         * The recommendation a rating value names, whatever its case; null for a missing or unknown
         * value.
         */
        fun fromValue(value: String?): Recommendation? =
            entries.firstOrNull { it.name.equals(value?.trim()?.replace(' ', '_'), ignoreCase = true) }
    }
}
