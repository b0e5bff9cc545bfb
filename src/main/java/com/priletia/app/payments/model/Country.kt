/*
 * Holds one country's label, null until Gson sets it from JSON.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName("label")
    var label: String? = null
)
