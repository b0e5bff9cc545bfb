/*
 * Shows accounts as list rows, each inflated from one item binding that is also stored as its root
 * view's tag. Binding gives the row its account, a spoken account number and a click listener that
 * passes the account to onAccountClick. An empty list is shown as three placeholder rows.
 */
package app.accounts.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RibAccountItemBinding
import app.model.Account
import app.ui.focus.separateChars

internal class AccountAdapter(
    private val accounts: List<Account>,
    private val onAccountClick: (Account) -> Unit
) : RecyclerView.Adapter<AccountAdapter.AccountViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AccountAdapter.AccountViewHolder {
        val binding = RibAccountItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        binding.root.setTag(binding)
        return AccountAdapter.AccountViewHolder(binding)
    }

    /**
     * Three placeholder rows stand in for an empty list, and bindAccount leaves them unbound.
     */
    override fun getItemCount() = if (accounts.isEmpty()) 3 else accounts.size

    override fun getItemId(position: Int) = accounts[position].hashCode().toLong()

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        bindAccount(holder, position)
    }

    private fun bindAccount(holder: AccountViewHolder, position: Int) {
        val binding = holder.binding
        // Placeholder rows shown for an empty list have no account to bind
        val account = accounts.getOrNull(position) ?: return

        binding.setViewModel(account)
        // Account number is read out character by character
        binding.subtitle.contentDescription = account.accountNumber.separateChars()
        // The listener is set again on each bind, so a recycled row reports the account it shows
        // now.
        binding.rootLayout.setOnClickListener {
            onAccountClick(account)
        }
    }

    class AccountViewHolder(val binding: RibAccountItemBinding) : RecyclerView.ViewHolder(binding.root)
}
