/*
 * Wraps a countries response: a success flag plus a list of labelled countries.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class CountriesList (
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("countries")
    var countries: List<Country>? = null
)
