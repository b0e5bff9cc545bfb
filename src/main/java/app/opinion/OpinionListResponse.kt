/*
 * Wraps one page of opinions under data, plus the offset the response reports.
 */
package app.opinion

import com.google.gson.annotations.SerializedName

data class OpinionListResponse(
    @SerializedName("data")
    val data: List<Opinion>,
    @SerializedName("offset")
    val offset: Int
)
