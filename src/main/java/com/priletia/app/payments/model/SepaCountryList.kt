package com.priletia.app.payments.model

import e6.c_2

/**
 * countries defaults to null, so a missing list differs from an empty one.
 */
data class SepaCountryList(

    @c_2("countries")
    val countries: @JvmSuppressWildcards List<SepaCountry>? = null

)
