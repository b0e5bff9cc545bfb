package com.priletia.app.payments.model

import e6.c_2

/**
 * Both fields are non-null without defaults, so each entry needs a code and length.
 */
data class SepaCountry(

    @c_2("code")
    var code: String,

    @c_2("length")
    var length: Int,

)
