package app.opinion

import e6.c_2

/**
 * Every field, including notation, may be null. Check each one before use.
 */
data class Performance(
    @c_2("fiveYears")
    val fiveYears: Double?,
    @c_2("notation")
    val notation: String?,
    @c_2("oneMonth")
    val oneMonth: Double?,
    @c_2("oneYear")
    val oneYear: Double?
)
