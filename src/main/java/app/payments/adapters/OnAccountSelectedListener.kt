/*
 * Single callback for picked rows; the argument may be a DebtorAccount or a PaymentFrequencyItem.
 */
package app.payments.adapters

interface OnAccountSelectedListener {
    fun onAccountSelected(account: Any)
}
