/*
 * Holds only a success flag.
 */
package com.priletia.app.oob.model

import androidx.annotation.Keep

/**
 * Unlike the Gson models above, success is non-nullable and has no default.
 */
@Keep
data class SendDeviceIdResult(
    val success: Boolean
)
