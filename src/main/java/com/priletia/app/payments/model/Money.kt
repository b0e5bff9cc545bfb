/*
 * Holds an amount as separate integer and fraction digit strings and renders them as a
 * dot-separated decimal, filling in missing parts.
 */
package com.priletia.app.payments.model

class Money {
    private var integerAmount: String?
    var fractionAmount: String?
        private set

    constructor(integerAmount: String?, fractionDigits: String?) {
        this.integerAmount = integerAmount
        fractionAmount = fractionDigits
    }

    /**
     * Splits the string on the dot, so "12.5" gives "12" and "5", and null gives two nulls.
     */
    constructor(decimalAmount: String?) : this(
        decimalAmount?.split(".")?.get(0),
        decimalAmount?.split(".")?.getOrNull(1)
    )

    /**
     * Normalizes the stored fields in place, so "12" and "5" become "12.50" and null becomes
     * "0.00".
     */
    fun formatAmount(): String {
        if (integerAmount.isNullOrEmpty()) {
            integerAmount = "0"
        }
        if (fractionAmount.isNullOrEmpty()) {
            fractionAmount = "00"
        }
        if (fractionAmount?.length == 1) {
            fractionAmount += "0"
        }
        return "$integerAmount.$fractionAmount"
    }

    val integerValue : String?
        get() = integerAmount
}
