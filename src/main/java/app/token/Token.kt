/*
 * Gson-serialized token payload whose os field defaults to "ANDROID" when not passed.
 */
package app.token

import com.google.gson.annotations.SerializedName

data class Token(
    @SerializedName("tokenId") val tokenId: String,
    @SerializedName("os") val os: String = "ANDROID",
)
