/*
 * Pairs an Operation with an integer viewType; unlike Operation, neither field is nullable or has
 * a default.
 */
package com.priletia.app.accounts.operations.belgium.model

import androidx.annotation.Keep

@Keep
data class OperationData(
    val viewType: Int,
    val operation: Operation
)
