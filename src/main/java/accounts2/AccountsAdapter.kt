/*
 * Shows a list of section headers and account rows, where each entry's viewType picks which of two
 * holder kinds draws it. The public accounts list is read by getItemCount, getItemViewType and
 * onBindViewHolder, so it should hold entries with viewType 0 or 1 only. onCreateViewHolder
 * inflates a header binding for 0 and a row binding for anything else, and onBindViewHolder casts
 * the holder back to match. Tapping a row hands its Accounts to the callback passed in at
 * construction.
 */
package accounts2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.accounts.formatting.AccountTransactionFormatter
import app.databinding.AccountOverviewRowBinding
import app.databinding.AccountOverviewSectionHeaderBinding
import app.ui.focus.isTablet
import app.ui.focus.separateChars
import com.priletia.app.accounts.overview.model.AccountOverviewData
import com.priletia.app.accounts.overview.model.Accounts
import kotlin.math.absoluteValue

class AccountsAdapter(
    private val onAccountSelected: (Accounts) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Values compared with each entry's viewType: 0 marks a section header, 1 an account row.
         */
        const val VIEW_TYPE_SECTION_HEADER = 0
        const val VIEW_TYPE_ROWS = 1
    }

    /**
     * Read in place, and the adapter sends no change notifications itself, so code that replaces
     * or edits this list must call the adapter's notify methods.
     */
    var accounts = ArrayList<AccountOverviewData>()

    override fun getItemCount(): Int = accounts.size

    override fun getItemViewType(position: Int): Int {
        return accounts[position].viewType
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val account = accounts[position]
        if (account.viewType == VIEW_TYPE_ROWS) {
            (holder as RowViewHolder).binding.apply {

                rootLayout.visibility = View.VISIBLE

                // The icon is set only on tablets; on phones the icon view keeps whatever it was
                // inflated or last bound with.
                if (root.context.isTablet()) {
                    accountIcon.setImageResource(
                        AccountTransactionFormatter.accountIconRes(account.accountOverviewData.productName)
                    )
                }

                accountName.text = account.accountOverviewData.holderName
                accountType.text =
                    AccountTransactionFormatter.localizeAccountType(
                        root.context,
                        account.accountOverviewData.productName
                    )
                accountNumber.text = account.accountOverviewData.accountNumber
                accountNumber.contentDescription =
                    account.accountOverviewData.accountNumber?.separateChars()

                // The text gets the balance's magnitude and the indicator gets its sign
                // separately, so a bookBalance of -25.5 shows 25.5 with the sign amountSign
                // returns for -25.5.
                accountAmt.setTextWithCurrencyAndCreditDebitIndicator(
                    account.accountOverviewData.bookBalance?.toDouble()?.absoluteValue?.toString(),
                    TextView.BufferType.NORMAL,
                    account.accountOverviewData.currencyCode.orEmpty(),
                    account.accountOverviewData.bookBalance?.let {
                        AccountTransactionFormatter.amountSign(it.toDouble())
                    }.toString()
                )
                // A new listener is set on each bind, so a recycled row reports the account now at
                // its position.
                rootLayout.setOnClickListener {
                    onAccountSelected(account.accountOverviewData)
                }
            }
        } else {
            (holder as HeaderViewHolder).binding.apply {
                headerText.text =
                    AccountTransactionFormatter.localizeAccountName(
                        root.context,
                        account.accountOverviewData.title
                    )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_SECTION_HEADER) {
            val headerBinding = AccountOverviewSectionHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(headerBinding)
        } else {
            val rowsBinding = AccountOverviewRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            RowViewHolder(rowsBinding)
        }
    }


    class HeaderViewHolder(val binding: AccountOverviewSectionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RowViewHolder(val binding: AccountOverviewRowBinding) :
        RecyclerView.ViewHolder(binding.root)

}
