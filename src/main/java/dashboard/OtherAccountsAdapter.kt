/*
 * Lists accounts with the same icon on every row and two click callbacks. A tap on the account
 * area calls onOtherAccountClick, and a tap on the item area calls onCreditCardsClick, each with
 * the bound account. The spoken description of the balance text is the formatted account number
 * passed through separateChars.
 */
package dashboard

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardOtherAccountItemBinding
import app.ui.focus.separateChars
import com.priletia.core.resources.R
import com.priletia.shared.models.dashboard.payments.Account
import androidx.core.content.ContextCompat

class OtherAccountsAdapter(
    private val accounts: List<Account>,
    private val onOtherAccountClick: (account: Account) -> Unit,
    private val onCreditCardsClick: (account: Account) -> Unit
) :
    RecyclerView.Adapter<OtherAccountsAdapter.OtherAccountViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Row ids are the account's hashCode, matching the other dashboard adapters.
     */
    override fun getItemId(position: Int): Long {
        return accounts[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): OtherAccountViewHolder {
        return OtherAccountViewHolder(
            DashboardOtherAccountItemBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int =
        accounts.size

    override fun onBindViewHolder(holder: OtherAccountViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        val account = accounts[position]
        // The same drawable resource is loaded for every row, whatever the account.
        val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_pr_money_capital)
        binding.setAccount(account)
        // Accessibility services read this description in place of the balance text, and it
        // carries the account number, not the balance.
        binding.balanceText.contentDescription =
            account.formattedAccountNumber.separateChars()
        binding.logoImage.setImageDrawable(icon)
        // Both listeners are replaced on each bind, so a recycled holder reports its current
        // account.
        binding.accountLayout.setOnClickListener {
            onOtherAccountClick.invoke(account)
        }
        binding.itemLayout.setOnClickListener {
            onCreditCardsClick.invoke(account)
        }
    }

    class OtherAccountViewHolder(
        val binding: DashboardOtherAccountItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
