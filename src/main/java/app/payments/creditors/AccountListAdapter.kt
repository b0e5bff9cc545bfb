/*
 * Shows debtor or creditor accounts in a RecyclerView and reports a tapped row to an optional
 * handler. The caller supplies the list through setAccounts. Each bind compares the row with the
 * preselected account to flag and highlight it. A feature flag picks between a new-API balance
 * display and a legacy one. On the legacy path, commonApi picks book balance and product name
 * instead of balance and translated account type.
 */
package app.payments.creditors

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.Analytics
import analytics.AnalyticsEvents
import app.config.FeatureFlags
import app.databinding.NewPaymentDebtorItemBinding
import com.priletia.shared.payments.model.DebtorAccount
import payments.validation.AccountActionHandler

class AccountListAdapter(
    private val listener: AccountActionHandler?,
    private val selectedAccount: DebtorAccount?,
    private val showAmount: Boolean = true,
    private val isCreditor: Boolean,
    private val commonApi: Boolean = false
) : RecyclerView.Adapter<AccountListAdapter.AccountViewHolder>() {

    /**
     * Holds the binding of the most recently bound row that equals selectedAccount.
     */
    private var selectedBinding: NewPaymentDebtorItemBinding? = null
    private var accounts = arrayListOf<DebtorAccount>()

    init {
        // Stable ids let RecyclerView keep row views across data changes; the ids come from
        // getItemId.
        setHasStableIds(true)
    }

    private fun onAccountSelected(item: DebtorAccount, view: View) {
        Analytics.trackEvent(AnalyticsEvents.AnalyticsEvent.PAYMENT_ADDRESS_BOOK_BENEFICIARY_SELECT_INTERNAL)

        // The request-code string tells the handler whether the account was picked as internal
        // creditor or debtor; the third argument is false for every tap.
        listener?.handleAccount(
            item,
            if (isCreditor) "INTERNAL_CREDITOR_REQUEST_CODE" else "DEBTOR_REQUEST_CODE",
            false
        )
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val binding = holder.binding

        val account = accounts[position]

        binding.debtorAccount = account
        // loading is true only for the row equal to selectedAccount, while error and enabled take
        // showAmount and isCreditor for every row.
        binding.loading = account == selectedAccount
        binding.error = showAmount
        binding.enabled = isCreditor

        if (account == selectedAccount) selectedBinding = binding

        // Stays true on the legacy path and becomes false under the new API, which changes how
        // ibanView renders the account number below.
        var validForIban = true
        try {
            if (FeatureFlags.isNewApi()) {
                binding.amountView.setMoney(account.balance.toString(), account.currency)
                validForIban = false
                val params = binding.footerLayout.layoutParams as ConstraintLayout.LayoutParams
                params.marginStart = 0
                binding.footerLayout.layoutParams = params

            } else {
                if (!commonApi) {
                    binding.amountView.setTextWithCurrency(
                        account.balance.toString(),
                        TextView.BufferType.NORMAL,
                        account.currencyCode.toString()
                    )
                    binding.bicText.text =
                        account.typeWithTranslation?.let { binding.bicText.context.getText(it) }

                } else {
                    binding.amountView.setTextWithCurrency(
                        account.bookBalance.toString(),
                        TextView.BufferType.NORMAL,
                        account.currencyCode.toString()
                    )
                    binding.bicText.text = account.productName
                }
            }
        } catch (exception: NullPointerException) {
            exception.message
        }
        // Account numbers are compared ignoring case, so a row is highlighted even if it is a
        // different object from selectedAccount; with no selected account, no row is highlighted.
        binding.rootCard.isSelected = selectedAccount != null
            && account.accountNumber.equals(
                selectedAccount.accountNumber, true
            )
        binding.ibanView.setText(
            account.accountNumber.toString(),
            validForIban
        )

        // The listener is set again on every bind, so it captures the account now at this
        // position.
        binding.rootCard.setOnClickListener {
            onAccountSelected(account, it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        val binding = NewPaymentDebtorItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply {
            root.tag = this
            loading = false
            // Values that do not depend on the row are set once at inflation rather than on each
            // bind.
            debtorModel = FeatureFlags.visibleCountry()
            expanded = commonApi
        }

        return AccountViewHolder(binding)
    }

    /**
     * Swaps the list reference without calling any notify method.
     */
    fun setAccounts(accounts: ArrayList<DebtorAccount>) {
        this.accounts = accounts
    }

    override fun getItemCount(): Int {
        return accounts.size
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the account's hashCode, so two equal accounts get the same id.
        return accounts[position].hashCode().toLong()
    }


    class AccountViewHolder(binding: NewPaymentDebtorItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val binding: NewPaymentDebtorItemBinding =
            binding
    }
}
