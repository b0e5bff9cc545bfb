package com.priletia.feature.lastlogin.model

import androidx.annotation.Keep
import e6.c_2

/**
 * Kept from shrinking and renaming. The format fields are var with a null default, so they can be
 * assigned after construction.
 */
@Keep
data class LastLoginModel(
    @c_2("firstName") val firstName: String?,
    @c_2("lastName") val lastName: String?,
    @c_2("lastLogonAt") val lastLogonAtFromServer: String?,
    @c_2("displayDateFormat")
    var displayDateFormat: String? = null,
    @c_2("serverDateFormat")
    var serverDateFormat: String? = null,
)
