package com.priletia.feature.evvolix.model

import androidx.annotation.Keep

/**
 * One page of the payments overview: the payments of the page and how many payments the
 * requested status group holds in all.
 */
@Keep
data class SchedulePaymentResponse(
    val payments: List<SchedulePayment>? = null,
    val totalElements: Int = 0
)
