/*
 * Splits an amount string at the decimal point into integer and fraction parts, and formats them
 * back with at least two fraction digits.
 */
package com.priletia.app.newpayments.model

import androidx.annotation.Keep

@Keep
class Money{
    var integerAmount: String? = null
        private set
    var fractionAmount: String? = null
        private set

    constructor(fullAmount: String?) {
        // Only the first two dot-separated pieces are kept: "12.5.7" gives "12" and "5", and input
        // with no dot leaves the fraction null.
        this.integerAmount = fullAmount?.split(".")?.get(0)
        this.fractionAmount = fullAmount?.split(".")?.getOrNull(1)
    }

    constructor(integerAmount: String?, fractionAmount: String?) {
        this.integerAmount = integerAmount
        this.fractionAmount = fractionAmount
    }

    val money: String
        get() {
            // The getter writes its defaults into the stored fields, so reading money changes
            // them; for example, null and "5" become "0" and "50", giving "0.50".
            if (integerAmount.isNullOrEmpty()) {
                integerAmount = "0"
            }
            if (fractionAmount.isNullOrEmpty()) {
                fractionAmount = "00"
            }
            if (fractionAmount!!.length == 1) {
                fractionAmount += "0"
            }
            return "$integerAmount.$fractionAmount"
        }
}
