/*
 * Shows one group's debtor accounts as selectable rows inside a nested list. setAccounts must
 * supply the data before the adapter is displayed. onBindViewHolder then styles each row and marks
 * the one whose account number matches previousSelectedAccount. Each holder installs its click
 * listener once, in its init block; on a click it finds the account at the holder's current
 * position, logs an analytics event and passes the account to the shared
 * OnAccountSelectedListener.
 */
package app.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import analytics.AnalyticsEvents
import app.databinding.PaymentChildAccountListBinding
import androidx.core.content.res.ResourcesCompat as DrawableResolver
import app.util.AppUtils
import com.priletia.app.AppResources
import com.priletia.core.resources.ResourceIds
import com.priletia.shared.payments.model.DebtorAccount

class DebtorAccountAdapter2(
    private val listener: OnAccountSelectedListener,
    private val context: Context,
    private var previousSelectedAccount: String?
) : RecyclerView.Adapter<DebtorAccountAdapter2.DebtorAccountViewHolder>() {
    private var accounts: ArrayList<DebtorAccount> = ArrayList()

    /**
     * Keeps the caller's list itself, not a copy, and calls no notify method, so
     * DebtorAccountListAdapter fills it before attaching the adapter.
     */
    fun setAccounts(list: ArrayList<DebtorAccount>) {
        this.accounts = list
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun onBindViewHolder(holder: DebtorAccountViewHolder, position: Int) {
        val account = accounts[position]
        holder.binding.rootLayout.setVisibility(View.VISIBLE)
        holder.binding.rootLayout.setBackground(
            DrawableResolver.getDrawable(
                context.resources,
                ResourceIds.drawable.account_overview_list_item_background,
                null
            )
        )
        // Both branches set the state because holders are recycled; without the else branch, a row
        // highlighted for an earlier account would stay highlighted. A null
        // previousSelectedAccount selects nothing, and the match ignores case, so "ab12" selects
        // account "AB12".
        if (previousSelectedAccount != null && account.accountNumber.equals(
                previousSelectedAccount,
                ignoreCase = true
            )
        ) {
            holder.binding.rootLayout.setSelected(true)
        } else {
            holder.binding.rootLayout.setSelected(false)
        }
        holder.binding.arrowIcon.setVisibility(View.GONE)

        // The product icon is shown only when AppUtils.isTablet() is true; otherwise the view is
        // removed from the layout.
        if (AppUtils.isTablet()) {
            holder.binding.iconView.setVisibility(View.VISIBLE)
            holder.binding.iconView.setImageResource(AppUtils.getAccountIcon(account.productName))
        } else {
            holder.binding.iconView.setVisibility(View.GONE)
        }
        holder.binding.labelView.setText(account.holderName)
        holder.binding.amountView.setText(AppUtils.getAccountTypeResId(account.productName))
        holder.binding.ibanView.setText(
            account.accountNumber.toString(),
            true
        )
        holder.binding.balanceView.setVisibility(View.GONE)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtorAccountViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.payment_child_account_list_layout, parent, false)
        val binder by lazy { PaymentChildAccountListBinding.bind(view) }
        return DebtorAccountViewHolder(binder)
    }

    inner class DebtorAccountViewHolder(val binding: PaymentChildAccountListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Reading bindingAdapterPosition at click time, not at construction, picks the account
            // currently bound to this recycled holder.
            binding.rootLayout.setOnClickListener {
                val account = accounts[bindingAdapterPosition]
                Analytics.track(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_BENEFICIARY_SELECT_INTERNAL)
                listener.onAccountSelected(account)
            }
        }
    }
}
