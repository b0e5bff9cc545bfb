package app.flags

/**
 * The results tab's summary labels: the net result with its gross and fees rows, and the info tooltips on the
 * gross and net results. All are on in this build; the results toggles decide which layout shows them.
 */
object FeatureFlags {

    @JvmStatic
    fun isNetResultsEnabled(): Boolean = true

    @JvmStatic
    fun isGrossResultsEnabled(): Boolean = true

    @JvmStatic
    fun isGrossResultTooltipEnabled(): Boolean = true
}
