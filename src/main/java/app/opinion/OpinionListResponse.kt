package app.opinion

import e6.c_2

/**
 * Unlike the details response, data and offset are non-null here. The list may still be empty.
 */
data class OpinionListResponse(
    @c_2("data")
    val data: List<Opinion>,
    @c_2("offset")
    val offset: Int
)
