/*
 * Lists external creditor accounts and reports a tapped one to an OnAccountSelectedListener.
 * FeatureFlags.isNewPaymentsEnabled() decides which fields are shown, which field marks the
 * selectedCreditorAccount row, and how a tap is handled. A tap first logs an analytics event and
 * hides the keyboard. In the legacy flow it then either tags and forwards the account or shows a
 * warning dialog instead.
 */
package app.payments.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import analytics.AnalyticsEvents
import app.config.FeatureFlags
import app.databinding.ExternalCreditorChildBinding
import payments.validation.AccountValidator
import app.alert.DialogType
import app.ui.dialog.showPopupDialog
import app.ui.focus.hideKeyboard
import com.priletia.app.payments.model.ExternalCreditorAccount
import com.priletia.core.resources.R

class ExternalCreditorAdapter(
    private val listener: OnAccountSelectedListener,
    private val context: Context,
    private var isDebtorSavingAccount: Boolean?,
    private val selectedCreditorAccount: String?
) : RecyclerView.Adapter<ExternalCreditorAdapter.ExternalCreditorViewHolder>() {
    private var accounts: ArrayList<ExternalCreditorAccount> = ArrayList<ExternalCreditorAccount>()

    override fun onBindViewHolder(holder: ExternalCreditorViewHolder, position: Int) {
        val account = accounts[position]

        // The new flow shows the beneficiary's last name over the IBAN; the legacy flow shows the
        // holder name over a formatted account number.
        if (FeatureFlags.isNewPaymentsEnabled()) {
            holder.viewBind.valueText.text = account.beneficiaryLastname
            holder.viewBind.labelText.text = account.iban
        } else {
            holder.viewBind.valueText.text = account.accountHolderName
            holder.viewBind.labelText.text = AccountValidator.formatAccountNumber(account.accountNumber.toString())
        }

        // Background and selected state are set on every bind so a reused row does not keep an
        // earlier account's look.
        holder.viewBind.itemLayout.background = ResourcesCompat.getDrawable(
            context.resources,
            R.drawable.account_overview_list_item_background,
            null
        )

        // The compared field follows the same flag as the labels, and the match is case-sensitive,
        // so "ab12" does not select "AB12".
        if (selectedCreditorAccount != null && (if (FeatureFlags.isNewPaymentsEnabled()) account.iban
            else account.accountNumber).equals(selectedCreditorAccount, ignoreCase = false)
        ) {
            holder.viewBind.itemLayout.isSelected = true
        } else {
            holder.viewBind.itemLayout.isSelected = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalCreditorViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(com.priletia.app.R.layout.payment_external_creditor_child_layout, parent, false)
        val binding: ExternalCreditorChildBinding by lazy { ExternalCreditorChildBinding.inflate(view) }
        return ExternalCreditorViewHolder(binding)
    }

    /**
     * Stores the given list itself, not a copy.
     */
    fun updateList(list: ArrayList<ExternalCreditorAccount>) {
        accounts = list
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    inner class ExternalCreditorViewHolder(val viewBind: ExternalCreditorChildBinding) :
        RecyclerView.ViewHolder(viewBind.root) {
        init {
            viewBind.itemLayout.setOnClickListener { v: View? ->
                Analytics.logEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_BENEFICIARY_SELECT_EXTERNAL)
                context.hideKeyboard(v!!)

                // The new flow forwards the account without checking the debtor type.
                if (FeatureFlags.isNewPaymentsEnabled()) {
                    val account = accounts[bindingAdapterPosition]
                    listener.onAccountSelected(account)
                    return@setOnClickListener
                }

                // Only an explicit false proceeds; both true and null fall through to the warning
                // dialog.
                if (isDebtorSavingAccount == false) {
                    val account = accounts[bindingAdapterPosition]
                    // This writes to the account object held in the list, so the tag stays on it
                    // for later reads.
                    account.productName = "external_beneficiary"

                    listener.onAccountSelected(account)
                } else {
                    // The dialog's callback does nothing, and no account reaches the listener on
                    // this path.
                    showPopupDialog(
                        context,
                        context.getString(R.string.bblogon_errormessage_init_cred_warning_header),
                        context.getString(R.string.payment_savings_to_external_warning),
                        context.getString(R.string.generic_button_ok),
                        DialogType.WARNING
                    ) { }
                }
            }
        }
    }
}
