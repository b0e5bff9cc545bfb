package loan

/** The kind of a loan, from the type code the loans service sends; an unknown code is UNKNOWN. */
enum class LoanType(val code: String?) {
    CREDIT("CREDIT"),
    DAT("DAT"),
    ENGAGEMENT_SIGNATURE("ENGAGEMENT_SIGNATURE"),
    BULOC("BULOC"),
    UNKNOWN(null);

    companion object {
        fun fromCode(code: String?): LoanType = entries.find { it.code != null && it.code == code } ?: UNKNOWN
    }
}
