package com.priletia.app.dalnobex.model

import androidx.annotation.Keep
import e6.c_2

/**
 * Every field is nullable with a null default; check each before paging arithmetic.
 */
@Keep
data class Page(
    @c_2("size") val size: Int? = null,
    @c_2("totalElements") val totalElements: Int? = null,
    @c_2("totalPages") val totalPages: Int? = null,
    @c_2("number") val number: Int? = null
)
