/*
 * Gson-mapped pair of a country code and its length.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class SepaCountry(

    @SerializedName("code")
    var code: String,

    @SerializedName("length")
    var length: Int,

)
