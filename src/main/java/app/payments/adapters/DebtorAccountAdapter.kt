/*
 * Lists debtor accounts in a RecyclerView and hands the tapped DebtorAccount to an
 * OnAccountSelectedListener. updateList replaces the list as a whole, and both binding and clicks
 * read it by position. Each bind highlights the row whose account number matches
 * previousSelectedAccount. It then fills the row in one of two layouts, chosen by
 * FeatureFlags.isNewPaymentsEnabled().
 */
package app.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import app.config.FeatureFlags
import app.databinding.PaymentChildAccountListBinding
import app.ui.focus.isTablet
import com.priletia.core.resources.R
import com.priletia.shared.payments.model.DebtorAccount

class DebtorAccountAdapter(
    private val listener: OnAccountSelectedListener,
    private val context: Context,
    private var previousSelectedAccount: String?
) : RecyclerView.Adapter<DebtorAccountAdapter.DebtorAccountViewHolder>() {
    /**
     * Starts empty, so getItemCount returns 0 until updateList supplies data.
     */
    private var accounts: ArrayList<DebtorAccount> = ArrayList<DebtorAccount>()

    override fun onBindViewHolder(holder: DebtorAccountViewHolder, position: Int) {
        val debtorAccount = accounts[position]

        holder.viewBind.rootLayout.visibility = View.VISIBLE
        // Background and selected state are reset on every bind because holders are reused;
        // without this a recycled row could keep another account's highlight.
        holder.viewBind.rootLayout.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.account_overview_list_item_background,
            null
        )
        // The match ignores case, so a stored "ab12" highlights an account numbered "AB12"; a null
        // previousSelectedAccount leaves every row unselected.
        if (previousSelectedAccount != null && debtorAccount.accountNumber
                .equals(previousSelectedAccount, ignoreCase = true)
        ) {
            holder.viewBind.rootLayout.isSelected = true
        } else {
            holder.viewBind.rootLayout.isSelected = false
        }

        holder.viewBind.arrowIcon.visibility = View.GONE
        // The type icon shows only on tablets with the new payments flow off; the arrow icon is
        // hidden on every bind.
        if (!FeatureFlags.isNewPaymentsEnabled() && context.isTablet()) {
            holder.viewBind.iconView.visibility = View.VISIBLE
            holder.viewBind.iconView.setImageResource(AppUtils.getAccountIcon(debtorAccount.productName))
        } else {
            holder.viewBind.iconView.visibility = View.GONE
        }
        if (FeatureFlags.isNewPaymentsEnabled()) {
            holder.viewBind.amountView.text = debtorAccount.accountLabel
            holder.viewBind.labelView.text = debtorAccount.subtype
            // The icon is always gone in this branch, so the info block's start margin is set to
            // 0.
            val layoutParams =
                holder.viewBind.infoLayout.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMarginStart(0)
            holder.viewBind.infoLayout.layoutParams = layoutParams
            holder.viewBind.balanceView.setMoney(
                debtorAccount.balance.toString(),
                debtorAccount.currency
            )
            holder.viewBind.ibanView.setText(
                debtorAccount.accountNumber.toString(),
                false
            )
        } else {
            // The legacy layout swaps the roles of the two text views: labelView gets the holder
            // name, and amountView gets the account type string resolved from productName.
            holder.viewBind.labelView.text = debtorAccount.holderName
            holder.viewBind.amountView.setText(AppUtils.getAccountTypeResId(debtorAccount.productName))
            holder.viewBind.balanceView.setTextWithCurrency(
                debtorAccount.balance.toString(),
                TextView.BufferType.NORMAL, debtorAccount.currencyCode.toString()
            )
            holder.viewBind.ibanView.setText(
                debtorAccount.accountNumber.toString(),
                true
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DebtorAccountViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.priletia.app.R.layout.payment_child_account_list_layout, parent, false)
        val binding: PaymentChildAccountListBinding by lazy { PaymentChildAccountListBinding.bind(view) }
        return DebtorAccountViewHolder(binding)
    }

    fun updateList(list: ArrayList<DebtorAccount>) {
        // Keeps the caller's list itself rather than a copy, so later changes to it show up at the
        // next bind.
        accounts = list
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    inner class DebtorAccountViewHolder(val viewBind: PaymentChildAccountListBinding) :
        RecyclerView.ViewHolder(viewBind.root) {
        init {
            // The position is read when the click happens, so the account passed on matches the
            // row currently shown.
            viewBind.rootLayout.setOnClickListener { v: View? ->
                val account = accounts[bindingAdapterPosition]
                listener.onAccountSelected(account)
            }
        }
    }
}
