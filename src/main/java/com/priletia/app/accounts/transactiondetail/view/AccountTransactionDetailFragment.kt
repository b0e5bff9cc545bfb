/*
 * Shows the details of one account transaction. onCreateView inflates the binding and records a
 * screen view, then onViewCreated reads the transaction from the navigation arguments and passes
 * it to bindDetails, which fills every view. binding is only assigned in onCreateView, so
 * bindDetails works only after that call. The sign from
 * AccountTransactionFormatter.creditDebitSign feeds both the visible amount and its spoken
 * description.
 */
package com.priletia.app.accounts.transactiondetail.view

import app.ui.focus.separateChars
import analytics.Analytics
import features.FeatureFlags
import app.ui.dialog.MoneyFormatter.amountInWords
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import app.databinding.AccountTransactionDetailBinding
import app.accounts.formatting.AccountTransactionFormatter
import app.transactions.FeatureToggles
import navigation.Hilt_AccountTransactionDetailFragment
import app.ui.transactiondetail.AccountTransactionDetailFragmentArgs as TransactionDetailFragmentArgs
import com.priletia.app.accounts.operations.belgium.model.AccountTransactionParcelize
import com.priletia.core.resources.R
import javax.inject.Inject

internal class AccountTransactionDetailFragment : Hilt_AccountTransactionDetailFragment() {

    @Inject
    lateinit var viewModelFactory: FeatureToggles

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AccountTransactionDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AccountTransactionDetailBinding.inflate(inflater, container, false).apply {
            // Ties data-bound observers to the view's lifecycle rather than the fragment's, so
            // they stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        Analytics.trackScreen("accounts:transactions:details")

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindDetails on the next line reads this lazy value straight away, so the arguments
        // Bundle is parsed during onViewCreated.
        val transactionDetails: AccountTransactionParcelize by lazy {
            val args: TransactionDetailFragmentArgs by navArgs()
            args.transaction
        }
        bindDetails(transactionDetails)
    }

    fun bindDetails(accountTransactionDetails: AccountTransactionParcelize) {
        val context = binding.root.context
        binding.apply {
            // Falls back to headerTitle when shortDescription is null or empty.
            nameView.text =
                if (accountTransactionDetails.shortDescription.isNullOrEmpty()) accountTransactionDetails.headerTitle else accountTransactionDetails.shortDescription
            ibanView.text = accountTransactionDetails.counterpartyAccountNumber
            ibanView.setTextColor(resources.getColor(R.color.neutrals_400, null))
            ibanView.textSize = 14f
            // A null counterparty account number gives an empty description instead of null.
            ibanView.contentDescription =
                accountTransactionDetails.counterpartyAccountNumber?.separateChars() ?: ""
            amountView.setTextWithCurrencyAndCreditDebitIndicator(
                accountTransactionDetails.amount,
                TextView.BufferType.NORMAL,
                accountTransactionDetails.currencyCode.toString(),
                AccountTransactionFormatter.creditDebitSign(accountTransactionDetails.creditDebitIndicator),
            )
            // The sign string is joined to the amount before parsing. For example, a sign "-" and
            // an amount "12.50" become "-12.50", which gives -12.5. Text that does not parse as a
            // number throws NumberFormatException.
            amountView.contentDescription = amountInWords(
                (AccountTransactionFormatter.creditDebitSign(accountTransactionDetails.creditDebitIndicator) + (accountTransactionDetails.amount)).toDouble(),
                eurosWords = context.getString(R.string.dashboard_loans_euros_wording),
                singularCent = context.getString(R.string.dashboard_loans_singular_cent_wording),
                pluralCent = context.getString(R.string.dashboard_loans_plural_cent_wording),
            )
            amountView.textSize = 32f
            // With the flag off, each space in the date becomes a line break, so a date containing
            // two spaces shows on three lines.
            if (FeatureFlags.isSingleLineDateEnabled()) {
                dateView.text = accountTransactionDetails.formattedDate.toString()
                dateView.maxLines = 1
                dateView.setLines(1)
            } else {
                dateView.text = accountTransactionDetails.formattedDate.toString().replace(" ", "\n", true)
            }
            amountLabel.text = accountTransactionDetails.transactionType
            // getString runs only when a resource id is returned. Otherwise the title is set to
            // null.
            titleLabel.text =
                AccountTransactionFormatter.transactionLabelRes(accountTransactionDetails.creditDebitIndicator)?.let {
                    getString(
                        it,
                    )
                }
            noteLabel.text = accountTransactionDetails.accountNumber

            // Both branches set visibility explicitly, so rebinding another transaction leaves no
            // stale state. The description, its label and the bottom divider are shown or hidden
            // together.
            if (accountTransactionDetails.description.isNullOrEmpty()) {
                descriptionView.visibility = View.GONE
                valueLabel.visibility = View.GONE
                dividerBottom.visibility = View.GONE
            } else {
                descriptionView.visibility = View.VISIBLE
                valueLabel.visibility = View.VISIBLE
                dividerBottom.visibility = View.VISIBLE
                descriptionView.text = accountTransactionDetails.description
            }
        }
    }
}
