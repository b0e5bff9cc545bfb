package com.priletia.app.dalnobex.model

import androidx.annotation.Keep
import e6.c_2

/**
 * Both fields default to null, so callers must null-check success and status.
 */
@Keep
data class DeletePaymentResponse(
    @c_2("success") val success: Boolean? = null,
    @c_2("status") val status: String? = null
)
