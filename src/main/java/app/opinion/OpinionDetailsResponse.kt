package app.opinion

import e6.c_2

/**
 * The data can be null, so callers must handle a response without details.
 */
data class OpinionDetailsResponse(
    @c_2("data")
    val data: OpinionDetails?
)
