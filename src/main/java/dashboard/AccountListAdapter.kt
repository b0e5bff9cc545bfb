/*
 * Lists the accounts of one group inside a row of the group list. Each bind sets the account on
 * the binding, puts a spoken form of its booked balance on the title, shows an icon chosen by
 * group type and attaches a click listener that reports the account.
 */
package dashboard

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardLoanItemBinding
import app.ui.dialog.MoneyFormatter.amountInWords
import com.priletia.core.resources.R
import com.priletia.shared.models.dashboard.payments.Account
import com.priletia.shared.models.dashboard.payments.AccountGroupType
import androidx.core.content.ContextCompat

class AccountListAdapter(
    val groupType: AccountGroupType?,
    private val accounts: List<Account>,
    private val onAccountClick: (account: Account) -> Unit
) :
    RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Row ids follow the account's hashCode, as in the group adapter.
     */
    override fun getItemId(position: Int): Long {
        return accounts[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder(
            DashboardLoanItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int =
        accounts.size

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val context = holder.binding.root.context
        val account = accounts[position]
        // Only BULOC groups get the signing icon, and every other type, including a null
        // groupType, gets the cashback icon.
        val icon: Drawable? = ContextCompat.getDrawable(
            context,
            if (groupType == AccountGroupType.BULOC)
                R.drawable.ic_pr_signing
            else
                R.drawable.ic_pr_money_cashback
        )
        holder.binding.setAccount(account)
        // A null bookedBalance yields a null description, so a recycled row does not keep the
        // previous account's spoken amount.
        holder.binding.title.contentDescription =
            account.bookedBalance?.toDouble()?.let { amountInWords(it,
                eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
                singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
                pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording)
            ) }
        holder.binding.icon.setImageDrawable(icon)
        // The listener captures this bind's account, and rebinding the holder replaces it, so a
        // tap always reports the account now shown.
        holder.binding.root.setOnClickListener {
            onAccountClick.invoke(account)
        }
    }

    class AccountViewHolder(val binding: DashboardLoanItemBinding) : RecyclerView.ViewHolder(binding.root)

}
