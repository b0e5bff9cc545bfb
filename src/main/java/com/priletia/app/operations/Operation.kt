package com.priletia.app.operations

/**
 * One operation as the operation details screen shows it: the texts are already formatted for
 * display (the amount as a decimal string that the amount label superscripts).
 */
data class Operation(
    val description: String? = null,
    val amount: String? = null,
    val date: String? = null,
    val label: String? = null
)
