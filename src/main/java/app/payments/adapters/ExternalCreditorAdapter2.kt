/*
 * Displays external creditor accounts in letter groups and narrows them by a text query through
 * the Android Filter API. groups holds the full set from setGroups, and filteredGroups holds what
 * is shown. performFiltering builds a new list on a worker thread; publishResults then swaps it in
 * on the main thread, updates emptyState and refreshes the list. Each bound group row creates a
 * child ExternalCreditorAdapter for its accounts, and the last one created is kept in
 * childAdapter.
 */
package app.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.config.FeatureFlags
import app.databinding.ExternalCreditorParentBinding
import com.priletia.app.AppResources
import com.priletia.app.payments.model.ExternalCreditorAccount
import com.priletia.app.payments.model.ExternalCreditorAccountGrouped

class ExternalCreditorAdapter2(
    val listener: OnAccountSelectedListener,
    val context: Context,
    var isDebtorSavingAccount: Boolean?,
    val selectedCreditorAccount: String?
) : RecyclerView.Adapter<ExternalCreditorAdapter2.ExternalCreditorViewHolder>(),
    Filterable {
    /**
     * Unfiltered master list; filtering always reads from here, so clearing the query restores
     * every group.
     */
    private var groups: ArrayList<ExternalCreditorAccountGrouped> = ArrayList()
    var filteredGroups: ArrayList<ExternalCreditorAccountGrouped> = ArrayList()
        private set
    var childAdapter: ExternalCreditorAdapter? = null
        private set
    val emptyState = MutableLiveData<Boolean>()

    /**
     * Two shallow clones keep the master and displayed lists as separate ArrayLists that share the
     * same group objects. No notify call is made.
     */
    fun setGroups(list: ArrayList<ExternalCreditorAccountGrouped>) {
        this.groups = list.clone() as ArrayList<ExternalCreditorAccountGrouped>
        this.filteredGroups = list.clone() as ArrayList<ExternalCreditorAccountGrouped>
    }

    /**
     * Builds new group objects that hold only the matching accounts, drops groups with no match
     * and keeps the group order. For example, with query "DE12 34" an account whose number field
     * contains "DE1234" is kept, while the name field is tested against "DE12 34" unchanged. Null
     * fields never match.
     */
    private fun filterGroups(query: CharSequence): ArrayList<ExternalCreditorAccountGrouped> {
        val queryString = query.toString()
        val results = ArrayList<ExternalCreditorAccountGrouped>()

        for (group in groups) {
            val filteredAccounts = ArrayList<ExternalCreditorAccount>()
            val accounts = group.accounts
            if (accounts != null) {
                for (account in accounts) {
                    // Whitespace in the query is ignored when matching account numbers.
                    val allowSearch =
                        if (FeatureFlags.isEnhancedSearchEnabled()) {
                            // With the enhanced-search flag on, the last name and IBAN are
                            // searched; otherwise the holder name and account number are searched.
                            account.beneficiaryLastname?.contains(queryString, ignoreCase = true) == true ||
                                    account.iban?.contains(queryString.replace("\\s".toRegex(), ""), ignoreCase = true) == true
                        } else {
                            account.accountHolderName?.contains(queryString, ignoreCase = true) == true ||
                                    account.accountNumber?.contains(
                                        queryString.replace("\\s".toRegex(), ""),
                                        ignoreCase = true
                                    ) == true
                        }
                    if (allowSearch) {
                        filteredAccounts.add(account)
                    }
                }
            }
            if (filteredAccounts.size > 0) {
                val filteredGroup = ExternalCreditorAccountGrouped(
                    group.alphabet,
                    filteredAccounts
                )
                results.add(filteredGroup)
            }
        }
        return results
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint?.toString() ?: ""
                val results =
                    if (query.isEmpty()) {
                        groups.clone() as ArrayList<ExternalCreditorAccountGrouped>
                    } else {
                        filterGroups(query)
                    }
                val filterResults = FilterResults()
                filterResults.values = results
                return filterResults
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                filteredGroups = results?.values as ArrayList<ExternalCreditorAccountGrouped>
                // emptyState becomes true only when no group is left after filtering.
                emptyState.setValue(filteredGroups.size == 0)
                notifyDataSetChanged()
                // Only the most recently bound child adapter is notified, since childAdapter is
                // overwritten on every bind.
                childAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Looks up the group by an exact, case-sensitive match on alphabet within the filtered list.
     * Returns -1 when that letter has no group after filtering.
     */
    fun indexOfGroupName(value: String): Int {
        val item = filteredGroups.firstOrNull { it.alphabet == value }
        return filteredGroups.indexOf(item)
    }

    override fun getItemCount(): Int {
        return filteredGroups.size
    }

    override fun onBindViewHolder(holder: ExternalCreditorViewHolder, position: Int) {
        if (filteredGroups.size == 0) return

        val group = filteredGroups[position]
        holder.binding.alphabetGroup.setText(group.alphabet)
        childAdapter = ExternalCreditorAdapter(listener, context, isDebtorSavingAccount, selectedCreditorAccount)
        val accounts = group.accounts
        if (accounts != null) {
            childAdapter?.updateList(accounts)
        }
        holder.binding.childList.setAdapter(childAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalCreditorViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.payment_external_creditor_parent_layout, parent, false)
        val binding by lazy { ExternalCreditorParentBinding.bind(view) }
        return ExternalCreditorViewHolder(binding)
    }

    inner class ExternalCreditorViewHolder(val binding: ExternalCreditorParentBinding) :
        RecyclerView.ViewHolder(binding.root)
}
