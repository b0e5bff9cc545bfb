/*
 * Shows one row per account group, each holding a nested list of that group's accounts.
 * onBindViewHolder fills in the group's title, its total balance and a spoken form of that
 * balance, then picks a subtitle by group type. It then builds a fresh AccountListAdapter for the
 * nested list. The account click callback given here is passed unchanged to every nested adapter,
 * so a tap on any inner row reaches the same caller.
 */
package dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardLoansItemBinding
import app.ui.dialog.MoneyFormatter.amountInWords
import app.ui.focus.capitalize
import com.priletia.core.resources.R
import com.priletia.shared.models.dashboard.payments.Account
import com.priletia.shared.models.dashboard.payments.AccountGroupType
import com.priletia.shared.models.dashboard.payments.AccountGroups
import com.priletia.shared.ui.utils.superscriptLastDigit

class AccountGroupsAdapter(
    private val groupAccounts: List<AccountGroups>,
    private val onAccountClick: (account: Account) -> Unit
) :
    RecyclerView.Adapter<AccountGroupsAdapter.AccountGroupViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * With stable ids on, each row's id is the group's hashCode, so a group that hashes the same
     * across updates keeps its id.
     */
    override fun getItemId(position: Int): Long {
        return groupAccounts[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AccountGroupViewHolder {
        return AccountGroupViewHolder(
            DashboardLoansItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int =
        groupAccounts.size

    override fun onBindViewHolder(holder: AccountGroupViewHolder, position: Int) {
        val context = holder.binding.root.context
        val group = groupAccounts[position]
        // BULOC and DAT each get their own subtitle, and every other type falls back to the
        // generic remaining-amount string.
        val remainingAmount = when (group.groupType) {
            AccountGroupType.BULOC -> R.string.dashboard_loans_remaining_amount_buloc
            AccountGroupType.DAT -> R.string.dashboard_loans_remaining_amount_dat
            else -> R.string.dashboard_loans_remaining_amount
        }
        holder.binding.setLoan(group.groupType)
        // A null groupName clears the title, so a recycled holder never keeps the previous
        // group's title.
        holder.binding.titleText.text = group.groupName?.lowercase()?.capitalize()
            ?: ""
        // A blank formatted balance becomes null before superscriptLastDigit runs, so the text is
        // cleared rather than formatted; for example, a string of spaces gives null.
        holder.binding.amountText.text =
            group.formattedTotalBalance?.ifBlank { null }
            ?.superscriptLastDigit()
        // The spoken balance uses localized euro and cent words, and a null totalBalance sets the
        // description to null, which clears any description left from a recycled row.
        holder.binding.amountText.contentDescription =
            group.totalBalance?.toDouble()?.let { amountInWords(it,
                eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
                singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
                pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
            ) }
        holder.binding.subtitleText.setText(remainingAmount)
        // A new nested adapter is made on each bind, so the inner list always shows the accounts
        // of the group just bound.
        holder.binding.loansList.adapter = AccountListAdapter(group.groupType, group.accounts, onAccountClick)
    }

    class AccountGroupViewHolder(val binding: DashboardLoansItemBinding) : RecyclerView.ViewHolder(binding.root)

}
