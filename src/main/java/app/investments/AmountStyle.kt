/*
 * Distinguishes a fixed amount style from one carrying the amount's sign.
 */
package app.investments

sealed class AmountStyle {
    data object Static : AmountStyle()
    data class Dynamic(val isAmountPositive: Boolean) : AmountStyle()
}
