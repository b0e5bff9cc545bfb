/*
 * Holds an error code and message that Gson reads from the errorCode and errorMessage keys.
 */
package app.result

import com.google.gson.annotations.SerializedName

data class ErrorContent(
    @SerializedName("errorCode")
    val errorCode: String?,
    @SerializedName("errorMessage")
    val errorMessage: String?
)
