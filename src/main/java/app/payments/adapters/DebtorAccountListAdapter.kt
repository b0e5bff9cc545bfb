/*
 * Lists debtor accounts grouped under a title, and each group row holds its own nested
 * RecyclerView. On every bind a fresh child adapter is built from the group's accounts:
 * DebtorAccountAdapter when requestCode is "DEBTOR_REQUEST_CODE", and DebtorAccountAdapter2 for
 * any other code. The listener, context and previousSelectedAccount pass unchanged to the child,
 * so selection callbacks come from the child rows.
 */
package app.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentGroupedAccountListBinding
import app.util.AppUtils
import com.priletia.app.AppResources
import com.priletia.app.newpayments.model.DebtorAccountList

class DebtorAccountListAdapter(
    val listener: OnAccountSelectedListener,
    val context: Context,
    val requestCode: String,
    val previousSelectedAccount: String?
) : RecyclerView.Adapter<DebtorAccountListAdapter.DebtorAccountListViewHolder>() {
    private var debtorAccountLists: ArrayList<DebtorAccountList> = ArrayList()

    /**
     * Callers must pass a non-null list, because null throws NullPointerException. The list is
     * stored without notifying observers.
     */
    fun setDebtorAccountLists(item: ArrayList<DebtorAccountList>?) {
        debtorAccountLists = item!!
    }

    override fun getItemCount(): Int {
        return debtorAccountLists.size
    }

    override fun onBindViewHolder(holder: DebtorAccountListViewHolder, position: Int) {
        val debtorAccountList = debtorAccountLists[position]
        val groupName = debtorAccountList.groupName
        holder.binding.titleText.setText(AppUtils.getAccountTypeResId(groupName))
        if (requestCode == "DEBTOR_REQUEST_CODE") {
            val adapter = DebtorAccountAdapter(listener, context, previousSelectedAccount)
            val accounts = debtorAccountList.accounts
            // A group with null accounts still gets an empty child adapter, so the row shows only
            // its title.
            if (accounts != null) {
                adapter.updateList(accounts)
            }
            holder.binding.recyclerView.setAdapter(adapter)
        } else {
            val adapter = DebtorAccountAdapter2(listener, context, previousSelectedAccount)
            val accounts = debtorAccountList.accounts
            if (accounts != null) {
                adapter.setAccounts(accounts)
            }
            holder.binding.recyclerView.setAdapter(adapter)
        }
        // The count check stops a recycled holder from adding another divider decoration each time
        // it is rebound.
        if (holder.binding.recyclerView.itemDecorationCount == 0) holder.binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtorAccountListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.payment_grouped_account_list_layout, parent, false)
        val binder by lazy { PaymentGroupedAccountListBinding.bind(view) }
        return DebtorAccountListViewHolder(binder)
    }

    inner class DebtorAccountListViewHolder(
        val binding: PaymentGroupedAccountListBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
