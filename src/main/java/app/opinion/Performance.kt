/*
 * Gson model of one performance entry: returns over one month, one year and five years, each
 * nullable, plus a notation string.
 */
package app.opinion

import com.google.gson.annotations.SerializedName

data class Performance(
    @SerializedName("fiveYears")
    val fiveYears: Double?,
    @SerializedName("notation")
    val notation: String?,
    @SerializedName("oneMonth")
    val oneMonth: Double?,
    @SerializedName("oneYear")
    val oneYear: Double?
)
