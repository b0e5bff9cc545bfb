/*
 * Groups TransferType values into three fixed sets (transfers, debits and check-book orders), so
 * callers can classify a type with a membership test; an unlisted type is in no set.
 */
package app.oob.state

val transferTypes = setOf(
    TransferType.SEPA_SCT_TRANSFER,
    TransferType.SEPA_SCT_TRANSFER_MULTIPLE,
    TransferType.INTERNATIONAL_TRANSFER,
    TransferType.INTERNATIONAL_TRANSFER_MULTIPLE,
    TransferType.CASH_MANAGEMENT_TRANSFER,
    TransferType.CASH_MANAGEMENT_TRANSFER_MULTIPLE,
    TransferType.SEPA_RECURRENT_TRANSFER
)

val debitTypes = setOf(
    TransferType.SEPA_DIRECT_DEBIT, TransferType.SEPA_DIRECT_DEBIT_MULTIPLE,
    TransferType.LCR_BOR_DEBIT, TransferType.LCR_BOR_DEBIT_MULTIPLE
)

val checkBookTypes = setOf(
    TransferType.CHECK_BOOK_ORDER,
    TransferType.CHECK_BOOK_ORDER_DEPOSIT_SLIP
)
