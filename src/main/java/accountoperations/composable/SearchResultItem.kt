/*
 * Draws one search result group: the group's book date as a header, then each of its transactions
 * as a clickable row with a description and an optional amount badge. Clicking a row hands that
 * transaction's detail, carrying the group's book date, to the caller's onClick.
 */
package accountoperations.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import feature.accountoperations.grouping.AccountOperationsTransaction
import feature.accountoperations.grouping.GroupedTransactions
import feature.accountoperations.grouping.TransactionDetail
import account.search.AccountOperationsUtils
import app.theme.AppTheme
import app.emerald.theme.SpacingTokens

@Composable
fun SearchResultItem(
    searchResult: GroupedTransactions,
    onClick: (TransactionDetail) -> Unit,
) {
    // The bottom padding leaves a gap after this group's coloured surface, so stacked groups are
    // visually separated.
    Box(modifier = Modifier.padding(bottom = SpacingTokens.space_1)) {
        Column(
            modifier = Modifier
                .background(AppTheme.surfaceColors.primary)
                .padding(horizontal = SpacingTokens.space_2, vertical = SpacingTokens.space_0_5)
        ) {
            Spacer(modifier = Modifier.height(SpacingTokens.space_0_5))
            Text(
                text = searchResult.bookDate,
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body
            )
            Spacer(modifier = Modifier.height(SpacingTokens.space_0_5))
            // Each row is followed by its own spacing, and by a divider unless it is the last row.
            searchResult.groupedTransactions.forEachIndexed { index, item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // The click reaches onClick only through dispatchItemClick, so rows
                            // without detail do nothing when tapped.
                            dispatchItemClick(item, onClick, searchResult)
                        },
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    val amount = item.amount
                    // Only an amount whose text starts with "+" counts as income: "+12.00" gives
                    // true, while "-5.00", "12.00" and a null amount give false. This flag picks
                    // both the badge background and the font colour.
                    val isIncome = amount?.startsWith("+") == true

                    // transaction text
                    Text(
                        text = item.description ?: "-",
                        color = AppTheme.colors.textSecondary,
                        style = AppTheme.typography.body,
                        modifier = Modifier.weight(3.5f)
                    )

                    // amount text on a debit/credit background
                    if (amount != null) {
                        // The badge is drawn only when an amount exists.
                        Box(
                            modifier = Modifier
                                .background(AccountOperationsUtils.getDebitCreditBackgroundColor(isIncome))
                        ) {
                            Text(
                                text = amount,
                                color = AccountOperationsUtils.getDebitCreditFontColor(isIncome),
                                style = AppTheme.typography.caption,
                                modifier = Modifier.padding(
                                    horizontal = SpacingTokens.space_1,
                                    vertical = SpacingTokens.space_0_5
                                )
                            )
                        }
                    }

                }
                // A divider goes only between rows. With three transactions, dividers follow
                // indexes 0 and 1 but not index 2.
                if (index != searchResult.groupedTransactions.size - 1) {
                    Spacer(modifier = Modifier.height(SpacingTokens.space_0_5))
                    Divider(color = AppTheme.colors.divider)
                }
                // Unlike the divider, this spacing is added after every row, including the last.
                Spacer(modifier = Modifier.height(SpacingTokens.space_0_5))
            }
        }
    }
}

private fun dispatchItemClick(
    item: AccountOperationsTransaction, onClick: (TransactionDetail) -> Unit,
    searchResult: GroupedTransactions,
) {
    // A null transactionDetail means the click is ignored and onClick is not called.
    item.transactionDetail?.let {
        // The callback receives a copy with bookDate replaced by the group's date, so it sees the
        // date shown in this group's header.
        onClick(
            it.copy(
                bookDate = searchResult.bookDate
            )
        )
    }
}
