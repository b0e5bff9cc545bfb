package app.opinion

import e6.c_2

/**
 * All fields default to null, so Rating() yields an empty rating.
 */
data class Rating(
    @c_2("timestamp")
    val timestamp: String? = null,
    @c_2("value")
    val value: String? = null,
    @c_2("englishValue")
    val englishValue: String? = null,
)
