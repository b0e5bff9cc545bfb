package app.sustainability

/**
 * Retry state for each section of the Sustainability screen.
 */
data class RetryLoad(
    val retryLoadESG: Int,
    val retryLoadCO2: Int,
    val retryLoadParisAgreement: Int,
    val retryLoadSDG: Int,
)
