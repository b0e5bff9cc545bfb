package loan

import com.priletia.core.resources.R

/** The kind of a loan, from the type code the loans service sends; an unknown code is UNKNOWN. */
enum class LoanType(val code: String?) {
    CREDIT("CREDIT"),
    DAT("DAT"),
    ENGAGEMENT_SIGNATURE("ENGAGEMENT_SIGNATURE"),
    BULOC("BULOC"),
    UNKNOWN(null);

    /** The header icon of a loan account: every kind shows the credit icon. */
    val iconResource: Int
        get() = R.drawable.pr_capital_credit

    companion object {
        fun fromCode(code: String?): LoanType = entries.find { it.code != null && it.code == code } ?: UNKNOWN
    }
}
