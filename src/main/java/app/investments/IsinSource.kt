/*
 * Sealed type for ISIN sources; CopyIsin wraps one ISIN string.
 */
package app.investments

sealed interface IsinSource {
    data class CopyIsin(val isin: String) : IsinSource
}
