/*
 * Pairs a client ID with an account ID, both defaulting to "".
 */
package app.model

import com.google.gson.annotations.SerializedName

data class DownloadAccount (
    @SerializedName("clientId")
    val clientId: String = "",
    @SerializedName("accountId")
    val accountId: String = ""
)
