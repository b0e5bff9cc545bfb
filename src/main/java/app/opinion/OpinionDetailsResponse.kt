/*
 * Wrapper Gson fills from a response that nests the details under data; data may be null.
 */
package app.opinion

import com.google.gson.annotations.SerializedName

data class OpinionDetailsResponse(
    @SerializedName("data")
    val data: OpinionDetails?
)
