/*
 * Decides whether a creditor account is a usable match, and whether an IBAN is Polish, using
 * case-insensitive substring and prefix tests.
 */
package app.payments.support

import com.priletia.app.payments.model.CreditorAccount

/**
 * Returns null, not false, when the name is missing. For example, "Savings SSA" gives true through
 * "ssa".
 */
internal fun isSupportedProduct(productName: String?): Boolean? =
    if (productName != null) {
        productName.contains("Current", ignoreCase = true)
                || productName.contains("ssa", ignoreCase = true)
                || productName.contains("Investment", ignoreCase = true)
    } else {
        null
    }

internal fun isMatchingCreditorAccount(creditorAccount: CreditorAccount?): Boolean =
    isSameAccount(creditorAccount?.globalAccountId, creditorAccount?.accountNumber) &&
            isSupportedProduct(creditorAccount?.productName) == true

/**
 * This checks containment, not equality: "PL12ACC987" contains "acc987", so they match.
 */
internal fun isSameAccount(globalAccountId: String?, accountNumber: String?): Boolean =
    globalAccountId != null && accountNumber != null && globalAccountId.contains(accountNumber, ignoreCase = true)

internal fun isPolishIban(iban: String?): Boolean =
    !iban.isNullOrEmpty() && iban.startsWith("PL", ignoreCase = true)
