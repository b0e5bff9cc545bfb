/*
 * Gson wrapper whose messages list stays null when the JSON lacks it.
 */
package com.priletia.shared.telmerex.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShortDisturbance(
    @SerializedName("messages")
    var messages: List<Message>? = null
)
