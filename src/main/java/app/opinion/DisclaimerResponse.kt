package app.opinion

import e6.c_2

/**
 * The disclaimer defaults to null, so this can be built with no arguments.
 */
data class DisclaimerResponse(
    @c_2("disclaimer")
    val disclaimer: String? = null
)
