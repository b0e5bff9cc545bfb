package app.investments.portfolio

/**
 * The service a portfolio is managed under; value is the serviceTypeValue the server sends.
 */
enum class ServiceType(val value: String) {
    ADVISORY_SERVICE_TYPE("ADVISORY"),
    EXECUTION_ONLY_SERVICE_TYPE("EXECUTION_ONLY"),
    DPM("DPM")
}
