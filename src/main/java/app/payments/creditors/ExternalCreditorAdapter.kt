/*
 * Lists the external creditor accounts of one group, marks the row that matches the already
 * selected creditor, and hands a tapped creditor to the listener as a DebtorAccount. The
 * FeatureFlags IBAN switch decides whether iban or accountNumber is the identifier compared. The
 * list is empty until setAccounts is called, and setAccounts replaces it without notifying
 * RecyclerView.
 */
package app.payments.creditors

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ExternalCreditorChildItemBinding
import app.ui.focus.hideKeyboard
import com.google.gson.Gson
import com.priletia.app.AppResources
import com.priletia.app.newpayments.model.ExternalCreditorAccount
import com.priletia.core.resources.ResourceIds
import com.priletia.shared.payments.model.DebtorAccount
import analytics.Analytics
import analytics.AnalyticsEvents
import config.FeatureFlags
import payments.validation.AccountActionHandler
import androidx.core.content.res.ResourcesCompat as DrawableResolver

class ExternalCreditorAdapter(
    val listener: AccountActionHandler?,
    val context: Context,
    private val selectedExternalCreditor: DebtorAccount?
) :
    RecyclerView.Adapter<ExternalCreditorAdapter.ExternalCreditorViewHolder>() {

    private var accounts: ArrayList<ExternalCreditorAccount> = arrayListOf()

    fun setAccounts(list: ArrayList<ExternalCreditorAccount>) {
        this.accounts = list
    }

    override fun getItemCount(): Int = accounts.size

    inner class ExternalCreditorViewHolder(val binding: ExternalCreditorChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExternalCreditorViewHolder {
        val itemLayout = LayoutInflater.from(parent.context)
            .inflate(AppResources.layout.payment_external_creditor_child_list_item_layout, parent, false)
        /**
         * The binding is lazy but is read at once by the holder constructor below, so bind runs
         * right away on the inflated layout.
         */
        val binding by lazy { ExternalCreditorChildItemBinding.bind(itemLayout) }

        return ExternalCreditorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExternalCreditorViewHolder, position: Int) {
        val account = accounts[position]
        holder.binding.account = account

        holder.binding.rootLayout.background = DrawableResolver.getDrawable(
            context.resources, ResourceIds.drawable.account_overview_list_item_background, null
        )

        val accountNumber = if (FeatureFlags.isIbanEnabled()) {
            account.iban
        } else {
            account.accountNumber
        }
        val selectedAccountNumber = if (FeatureFlags.isIbanEnabled()) {
            selectedExternalCreditor?.iban
        } else {
            selectedExternalCreditor?.accountNumber
        }

        // The null check matters because String?.equals treats two nulls as equal, so without it
        // an account lacking the identifier would be selected when nothing was chosen. Example:
        // iban "ab12" against a selected "AB12" selects the row.
        holder.binding.rootLayout.setSelected(
            selectedExternalCreditor != null && accountNumber.equals(selectedAccountNumber, ignoreCase = true)
        )

        holder.binding.rootLayout.setOnClickListener { view ->
            Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_BENEFICIARY_SELECT_EXTERNAL)

            // the tapped creditor is converted to a DebtorAccount via JSON
            val json = Gson().toJson(view.tag as? ExternalCreditorAccount)
            // The creditor is read from the clicked view's tag rather than from account. The Gson
            // round trip fills DebtorAccount fields whose JSON names match the creditor's; other
            // fields are not filled from the JSON.
            val beneficiary = Gson().fromJson(json, DebtorAccount::class.java)

            // The request code string and true flag go straight to AccountActionHandler, and the
            // keyboard is hidden only after the listener has run.
            listener?.handleAccount(beneficiary, "EXTERNAL_CREDITOR_REQUEST_CODE", true)
            context.hideKeyboard(view)
        }
    }
}
