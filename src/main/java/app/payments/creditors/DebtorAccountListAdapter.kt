/*
 * Shows a list of account groups, each row binding one DebtorAccountList and holding a nested list
 * driven by a fresh AccountListAdapter. The constructor flags and the selected account are passed
 * unchanged to every nested adapter.
 */
package app.payments.creditors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DebtorListBinding2
import com.priletia.app.newpayments.model.DebtorAccountList
import com.priletia.shared.payments.model.DebtorAccount
import payments.validation.AccountActionHandler

class DebtorAccountListAdapter(
    private val isCreditor: Boolean,
    private val listener: AccountActionHandler?,
    private val items: ArrayList<DebtorAccountList>,
    private val selectedAccount: DebtorAccount?,
    private var showAmount: Boolean = true,
    private val commonApi: Boolean = false
) :
    RecyclerView.Adapter<DebtorAccountListAdapter.DebtorAccountListViewHolder>() {

    init {
        // Stable IDs come from getItemId below, which lets RecyclerView recognise the same row
        // across data changes.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: DebtorAccountListViewHolder, position: Int) {
        val beneficiary = items[position]
        holder.binding.setAccountList((beneficiary))

        // A new child adapter is built on every bind, so a recycled row never keeps the child
        // adapter of the group it showed before; when accounts is null, setAccounts is simply not
        // called.
        val childListAdapter =
            AccountListAdapter(listener, selectedAccount, showAmount, isCreditor, commonApi)
        beneficiary.accounts?.let {
            childListAdapter.setAccounts(it)
        }
        holder.binding.childList.adapter = childListAdapter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtorAccountListViewHolder {
        val binding = DebtorListBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.root.tag = binding
        return DebtorAccountListViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // IDs follow the item's hashCode, widened to Long.
        return items[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DebtorAccountListViewHolder(val binding: DebtorListBinding2) :
        RecyclerView.ViewHolder(binding.root)
}
