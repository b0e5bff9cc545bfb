package app.payments.injection

/** The two states of the beneficiary page: showing a saved beneficiary, or editing it. */
enum class BeneficiaryMode {
    BENEFICIARY_DETAIL,
    BENEFICIARY_UPDATE
}
