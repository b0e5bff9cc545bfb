/*
 * Gson wrapper for the "countries" JSON array, which may be null.
 */
package com.priletia.app.payments.model

import com.google.gson.annotations.SerializedName

data class SepaCountryList(

    @SerializedName("countries")
    val countries: @JvmSuppressWildcards List<SepaCountry>? = null

)
