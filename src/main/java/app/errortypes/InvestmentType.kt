package app.errortypes

/**
 * The kinds of investment a document can be downloaded for; code is the kind as the download
 * endpoints name it in their path.
 */
enum class InvestmentType(val code: String) {
    PORTFOLIO("portfolio"),
    LIFE_INSURANCE("life-insurance")
}
