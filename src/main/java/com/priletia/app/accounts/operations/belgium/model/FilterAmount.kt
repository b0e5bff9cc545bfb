/*
 * Pairs an optional minimum and maximum amount; either bound may be null.
 */
package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep

@Keep
data class FilterAmount(
    val min: Double?,
    val max: Double?
)
