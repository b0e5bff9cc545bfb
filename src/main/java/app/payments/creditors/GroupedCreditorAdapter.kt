/*
 * Groups external creditors under section letters, each section showing its accounts through a
 * nested ExternalCreditorAdapter, and filters them with a search query. setGroups keeps two
 * copies: groups is the unfiltered source for searching, and filteredGroups is what the adapter
 * shows and what indexOfAlphabet searches. The Filter builds a new grouped list, then
 * publishResults swaps it in, updates emptyState and refreshes the list. The listener and selected
 * creditor are passed unchanged to every nested adapter.
 */
package app.payments.creditors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractExternalChildListBinding
import com.priletia.app.AppResources
import com.priletia.app.newpayments.model.ExternalCreditorAccount
import com.priletia.app.newpayments.model.ExternalCreditorAccountGrouped
import com.priletia.shared.payments.model.DebtorAccount
import config.FeatureFlags
import payments.validation.AccountActionHandler

class GroupedCreditorAdapter(
    val listener: AccountActionHandler?,
    val context: Context,
    private val selectedExternalCreditor: DebtorAccount?
) : RecyclerView.Adapter<GroupedCreditorAdapter.GroupedCreditorViewHolder>(), Filterable {

    private var groups: ArrayList<ExternalCreditorAccountGrouped> = arrayListOf()
    /**
     * Refers only to the nested adapter from the most recent bind.
     */
    var accountAdapter: ExternalCreditorAdapter? = null
    var filteredGroups = arrayListOf<ExternalCreditorAccountGrouped>()

    /**
     * Set to true after a filter pass that leaves no groups; setGroups does not set it.
     */
    val emptyState = MutableLiveData<Boolean>()

    /**
     * Returns the displayed position of the section with exactly that letter, or -1 if filtering
     * removed it or it never existed.
     */
    fun indexOfAlphabet(value: String): Int =
        filteredGroups.indexOfFirst { it.alphabet == value }

    @Suppress("UNCHECKED_CAST")
    fun setGroups(list: ArrayList<ExternalCreditorAccountGrouped>) {
        // clone makes shallow copies, so later changes to the caller's list do not reach either
        // field, though the group objects themselves are shared.
        this.groups = list.clone() as ArrayList<ExternalCreditorAccountGrouped>
        this.filteredGroups = list.clone() as ArrayList<ExternalCreditorAccountGrouped>
    }

    override fun getItemCount(): Int = filteredGroups.size

    inner class GroupedCreditorViewHolder(val binding: AbstractExternalChildListBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupedCreditorViewHolder {
        val itemLayout = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.payment_external_creditor_grouped_layout, parent, false)
        val binding by lazy { AbstractExternalChildListBinding.bind(itemLayout) }

        return GroupedCreditorViewHolder(binding)
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            @Suppress("UNCHECKED_CAST")
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val searchString: String = constraint?.toString() ?: ""
                // A null or empty query restores a copy of every group. performFiltering runs on a
                // worker thread, while publishResults runs on the main thread.
                val filterResults: ArrayList<ExternalCreditorAccountGrouped> = if (searchString.isEmpty()) {
                    groups.clone() as ArrayList<ExternalCreditorAccountGrouped>
                } else {
                    searchGroups(searchString)
                }

                return FilterResults().apply { values = filterResults }
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // The displayed list is replaced as a whole, so positions returned by
                // indexOfAlphabet can change after every search.
                filteredGroups = filterResults?.values as ArrayList<ExternalCreditorAccountGrouped>

                emptyState.setValue(filteredGroups.size == 0)

                this@GroupedCreditorAdapter.notifyDataSetChanged()
                accountAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Builds new groups that keep only the matching accounts, in their original order, and drops
     * any group left with none. Names are matched against the query as typed, while identifiers
     * are matched with whitespace stripped from the query. Example: with IBAN enabled, the query
     * "de12 34" matches iban "DE1234567", but a lastname matches only if it contains "de12 34"
     * itself.
     */
    private fun searchGroups(str: CharSequence): ArrayList<ExternalCreditorAccountGrouped> {
        val filteredGroupList = arrayListOf<ExternalCreditorAccountGrouped>()

        for (group in groups) {
            val accounts = arrayListOf<ExternalCreditorAccount>()

            // A group with null accounts adds nothing.
            group.accounts?.forEach { account ->

                // IBANs and account numbers are matched against the query with whitespace removed
                val match: Boolean = if (FeatureFlags.isIbanEnabled()) {
                    val matchesName = account.beneficiaryLastname?.contains(str, ignoreCase = true) == true
                    val matchesIban =
                        account.iban?.contains(str.replace("\\s".toRegex(), ""), ignoreCase = true) == true

                    matchesName || matchesIban
                } else {
                    (account.accountHolderName?.contains(str, ignoreCase = true) == true ||
                            account.accountNumber?.contains(str.replace("\\s".toRegex(), ""), ignoreCase = true) == true)
                }

                if (match) {
                    accounts.add(account)
                }
            }

            if (accounts.size > 0) {
                // Each new group keeps its original letter, so indexOfAlphabet still finds
                // sections after filtering.
                filteredGroupList.add(
                    ExternalCreditorAccountGrouped(
                        alphabet = group.alphabet,
                        accounts = accounts
                    )
                )
            }
        }

        // return all the filtered groups
        return filteredGroupList
    }

    override fun onBindViewHolder(holder: GroupedCreditorViewHolder, position: Int) {
        // Returns early when nothing is displayed, leaving the holder unchanged.
        if (filteredGroups.size == 0) return

        val accountGrouped: ExternalCreditorAccountGrouped = filteredGroups[position]

        holder.binding.text = accountGrouped.alphabet

        // A fresh nested adapter is made on each bind and stored in accountAdapter, replacing the
        // one from the previous bind. As a result, publishResults notifies only the section bound
        // last.
        accountAdapter = ExternalCreditorAdapter(listener, context, selectedExternalCreditor)
        accountGrouped.accounts?.let { accountAdapter?.setAccounts(it) }
        holder.binding.recyclerView.adapter = accountAdapter
    }
}
