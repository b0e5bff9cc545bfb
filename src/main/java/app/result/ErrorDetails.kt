/*
 * Holds the details of one error as read by Gson; each field is null when its JSON key is missing.
 */
package app.result

import com.google.gson.annotations.SerializedName

data class ErrorDetails(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("traceId")
    val traceId: String? = null
)
