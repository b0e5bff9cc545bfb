package header

/**
 * What the account header (AccountHeaderView, view_account_header) shows: the cards overview fills
 * the title, balance, status and secondary lines; an account's operations fill the account number,
 * IBAN, balance and its date and, for an account with cards, the cards' outstanding balance.
 * Every field has a default, so the view starts with an empty model.
 */
data class AccountHeaderModel(
    val title: String = "",
    val balance: String = "",
    val statusLabelText: String = "",
    val statusText: String = "",
    val secondaryLabelText: String = "",
    val secondaryText: String = "",
    val isCreditCard: Boolean = false,
    val accountNumber: String = "",
    val iban: String = "",
    val balanceDate: String = "",
    val cardsBalance: String = "",
    val cardsLabel: String = "",
    val cardsDate: String = "",
    val isBold: Boolean = false,
) {
    /**
     * The header binding's (TabletRecipientBinding) names for these: the status line and its label, the
     * secondary line and its label, the account number as subtitle; a credit card header takes clicks, and a
     * header with a status shows its details.
     */
    val status: String get() = statusText
    val detailOne: String get() = statusLabelText
    val detailTwo: String get() = secondaryLabelText
    val detailThree: String get() = secondaryText
    val subtitle: String get() = accountNumber
    val isClickable: Boolean get() = isCreditCard
    val isDetailed: Boolean get() = statusText.isNotEmpty()
}
