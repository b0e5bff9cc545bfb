package com.priletia.app.registration.utils.model

import e6.c_2

/**
 * responseCode defaults to an empty string rather than null, though null is still accepted.
 */
data class SuccessResponse(
    @c_2("success")
    val success: Boolean,
    @c_2("responseCode")
    val responseCode: String? = ""
)
