/*
 * Orders grouped creditor accounts by their alphabet heading with compareValues; the creditor
 * repository uses it to sort its letter groups.
 */
package accountrepository

import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped

class AlphabetComparator : Comparator<ExternalCreditorAccountGrouped> {
    override fun compare(a: ExternalCreditorAccountGrouped, b: ExternalCreditorAccountGrouped): Int = compareValues(
        a.alphabet,
        b.alphabet
    )
}
