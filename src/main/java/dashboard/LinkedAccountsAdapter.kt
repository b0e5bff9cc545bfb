/*
 * Shows linked accounts, each row offering two tap targets that report to one
 * AccountActionListener. The credit card area calls onAccountSelected and the content area calls
 * onAccountUpdated, both with that row's account.
 */
package dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dashboard.accounts.AccountActionListener
import app.databinding.AbstractLinkedAccountBinding
import com.priletia.shared.models.dashboard.payments.Account

class LinkedAccountsAdapter(private val linkedAccounts: List<Account>, private val linkedAccountCallBack: AccountActionListener) :
    RecyclerView.Adapter<LinkedAccountsAdapter.LinkedAccountViewHolder>() {

    init {
        setHasStableIds(true)
    }

    /**
     * Stable row ids come from the account's hashCode.
     */
    override fun getItemId(position: Int): Long {
        return linkedAccounts[position].hashCode().toLong()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): LinkedAccountViewHolder {
        return LinkedAccountViewHolder(
            AbstractLinkedAccountBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun getItemCount(): Int =
        linkedAccounts.size

    override fun onBindViewHolder(holder: LinkedAccountViewHolder, position: Int) {
        val linkedAccount = linkedAccounts[position]
        holder.binding.setAccount(linkedAccount)
        // Both listeners are reset on every bind, so taps on a recycled row carry the newly bound
        // account rather than the old one.
        holder.binding.creditCardLayout.setOnClickListener {
            linkedAccountCallBack.onAccountSelected(linkedAccount)
        }
        holder.binding.contentLayout.setOnClickListener {
            linkedAccountCallBack.onAccountUpdated(linkedAccount)
        }
    }

    class LinkedAccountViewHolder(val binding: AbstractLinkedAccountBinding) : RecyclerView.ViewHolder(binding.root)

}
